/*
 * Adapts an AdInfo to the MAX SDK's MaxAd interface, so code that expects MaxAd objects can work
 * with ads described by AdInfo. Most getters forward straight to the wrapped AdInfo, and getSize
 * builds a Size from its width and height. getFormat maps the AdInfo's format label to a
 * MaxAdFormat through a two-stage switch. toString joins the placement, unit id, format label and
 * network name with decoded separator strings. Several members return fixed empty or null values
 * instead of reading AdInfo.
 */
package app.ads.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class WrappedMaxAd implements MaxAd {
  final MaxAdController adapter;
  /**
   * Source of the values that the forwarding getters return.
   */
  final AdInfo ad;

  WrappedMaxAd(MaxAdController controller, AdInfo info) {
    this.adapter = controller;
    this.ad = info;
  }

  @Override
  @Nullable
  public String getAdReviewCreativeId() {
    return this.ad.getReviewCreativeId();
  }

  @Override
  public String getAdUnitId() {
    return this.ad.getAdUnitId();
  }

  @Override
  public String getAdValue(String key) {
    // Returns an empty string for any key; AdInfo is not consulted.
    return "";
  }

  @Override
  public String getAdValue(String key, String defaultValue) {
    // Also returns an empty string, whatever default is supplied.
    return "";
  }

  @Override
  @Nullable
  public String getCreativeId() {
    return this.ad.getCreativeId();
  }

  @Override
  @Nullable
  public String getDspId() {
    return this.ad.getDspId();
  }

  @Override
  @Nullable
  public String getDspName() {
    return this.ad.getDspName();
  }

  // Maps the ad's format label to a MaxAdFormat; unmatched labels fall back to NATIVE.
  @Override
  public MaxAdFormat getFormat() {
    // Logs the raw format label, behind a decoded prefix, before the label is mapped.
    DebugLog.warn(
        MaxAdController.LOG_TAG,
        ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {})
            + this.ad.getFormatLabel());
    // The label is read again for matching; a null label would throw a NullPointerException at
    // hashCode.
    String formatLabel = this.ad.getFormatLabel();
    // c is an index into the second switch: 0 to 6 select specific formats, 7 is the starting
    // value, and 65535 marks a hash hit whose equals check failed.
    char c = 7;
    // The first stage dispatches on the label's hash and then confirms with equals against a
    // decoded string, because different strings can share a hash; a hash hit with a mismatched
    // string sets 65535.
    switch (formatLabel.hashCode()) {
      case -2053424887:
        if (formatLabel.equals(
            ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {}))) {
          c = 2;
          break;
        }
        c = 65535;
        break;
      case -1999289321:
        if (formatLabel.equals(
            ByteDecoder.decodeLeadingKey((byte) 53, new byte[] {}, new byte[] {}))) {
          // On a confirmed match this case breaks with c still 7, so this label yields NATIVE.
          break;
        }
        c = 65535;
        break;
      case -75156533:
        if (formatLabel.equals(
            ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 53))) {
          c = 4;
          break;
        }
        c = 65535;
        break;
      case 2374915:
        if (formatLabel.equals(
            ByteDecoder.decodeLeadingKey((byte) 53, new byte[] {}, new byte[] {}))) {
          c = 1;
          break;
        }
        c = 65535;
        break;
      case 69823676:
        if (formatLabel.equals(
            ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {}))) {
          c = 3;
          break;
        }
        c = 65535;
        break;
      case 543046670:
        if (formatLabel.equals(
            ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {}))) {
          c = 5;
          break;
        }
        c = 65535;
        break;
      case 1654540619:
        if (formatLabel.equals(
            ByteDecoder.decodeLeadingKey((byte) 53, new byte[] {}, new byte[] {}))) {
          c = 6;
          break;
        }
        c = 65535;
        break;
      case 1951953708:
        if (formatLabel.equals(
            ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {}))) {
          c = 0;
          break;
        }
        c = 65535;
        break;
      default:
        c = 65535;
        break;
    }
    // The second stage turns the index into a format. For example, a label hashing to 69823676
    // that passes equals sets c = 3, and that returns INTERSTITIAL.
    switch (c) {
      case 0:
        return MaxAdFormat.BANNER;
      case 1:
        return MaxAdFormat.MREC;
      case 2:
        return MaxAdFormat.LEADER;
      case 3:
        return MaxAdFormat.INTERSTITIAL;
      case 4:
        return MaxAdFormat.APP_OPEN;
      case 5:
        return MaxAdFormat.REWARDED;
      case 6:
        return MaxAdFormat.REWARDED_INTERSTITIAL;
      case 7:
        return MaxAdFormat.NATIVE;
      default:
        return MaxAdFormat.NATIVE;
    }
  }

  @Override
  @Nullable
  public MaxNativeAd getNativeAd() {
    // No native ad object is supplied, so this is always null.
    return null;
  }

  @Override
  public String getNetworkName() {
    return this.ad.getNetworkName();
  }

  @Override
  public String getNetworkPlacement() {
    return this.ad.getNetworkPlacementId();
  }

  @Override
  public String getPlacement() {
    return this.ad.getPlacement();
  }

  @Override
  public long getRequestLatencyMillis() {
    return this.ad.getRequestLatencyMillis();
  }

  @Override
  public double getRevenue() {
    return this.ad.getRevenue();
  }

  @Override
  public String getRevenuePrecision() {
    return this.ad.getRevenuePrecision();
  }

  @Override
  public AppLovinSdkUtils.Size getSize() {
    // Builds a new Size from AdInfo's width and height on every call.
    return new AppLovinSdkUtils.Size(this.ad.getWidth(), this.ad.getHeight());
  }

  @Override
  public MaxAdWaterfallInfo getWaterfall() {
    // No waterfall details are exposed, so this returns null.
    return null;
  }

  @Override
  @NonNull
  public String toString() {
    // Concatenates the values with decoded separators. getFormat runs here, so each toString call
    // also emits the warning log that getFormat writes.
    return ByteDecoder.decodeLeadingKey((byte) 53, new byte[] {}, new byte[] {})
        + getNetworkPlacement()
        + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 53)
        + getAdUnitId()
        + ByteDecoder.decodeLeadingKey((byte) 53, new byte[] {}, new byte[] {})
        + getFormat().getLabel()
        + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 53)
        + getNetworkName()
        + ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 53, new byte[] {});
  }
}
