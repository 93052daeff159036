/*
 * Holds the values of one ad impression. The constructor sets every field once and each getter
 * returns one field unchanged. The class has no setters and does no checking, so null strings,
 * zero sizes and negative numbers pass through exactly as given.
 */
package app.ads.loader;

/* The fields of one ad impression, as WrappedMaxAd presents them as a MaxAd. */
public class AdInfo {
    private String reviewCreativeId;
    private String adUnitId;
    private String creativeId;
    private String dspId;
    private String dspName;
    private String formatLabel;
    private String networkName;
    private String networkPlacementId;
    private String placement;
    /**
     * Revenue precision is a String, kept apart from the numeric revenue below; nothing here ties
     * or checks the two against each other.
     */
    private String revenuePrecision;
    private long requestLatencyMillis;
    private double revenue;
    private int width;
    private int height;

    /**
     * The fourteen arguments follow the order in which the fields are declared. Ten Strings come
     * first in a row, so two swapped String arguments still compile and are stored in the wrong
     * fields.
     */
    public AdInfo(String reviewCreativeId, String adUnitId, String creativeId, String dspId, String dspName, String formatLabel,
                  String networkName, String networkPlacementId, String placement, String revenuePrecision,
                  long requestLatencyMillis, double revenue, int width, int height) {
        this.reviewCreativeId = reviewCreativeId;
        this.adUnitId = adUnitId;
        this.creativeId = creativeId;
        this.dspId = dspId;
        this.dspName = dspName;
        this.formatLabel = formatLabel;
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
        this.placement = placement;
        this.revenuePrecision = revenuePrecision;
        this.requestLatencyMillis = requestLatencyMillis;
        this.revenue = revenue;
        this.width = width;
        this.height = height;
    }

    // review creative id
    public String getReviewCreativeId() {
        return reviewCreativeId;
    }

    // ad unit id
    public String getAdUnitId() {
        return adUnitId;
    }

    // creative id
    public String getCreativeId() {
        return creativeId;
    }

    // DSP id
    public String getDspId() {
        return dspId;
    }

    // DSP name
    public String getDspName() {
        return dspName;
    }

    // format label
    public String getFormatLabel() {
        return formatLabel;
    }

    // network name
    public String getNetworkName() {
        return networkName;
    }

    /**
     * Returns the network placement id exactly as the constructor received it, null included.
     */
    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    // placement
    public String getPlacement() {
        return placement;
    }

    // revenue precision
    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    // request latency
    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }

    // revenue
    public double getRevenue() {
        return revenue;
    }

    // width
    public int getWidth() {
        return width;
    }

    // height
    public int getHeight() {
        return height;
    }
}
