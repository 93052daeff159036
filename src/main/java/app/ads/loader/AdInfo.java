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
    private String revenuePrecision;
    private long timestamp;
    private double speed;
    private int level;
    private int priority;

    public AdInfo(String reviewCreativeId, String adUnitId, String creativeId, String dspId, String dspName, String formatLabel,
                  String networkName, String networkPlacementId, String placement, String revenuePrecision,
                  long timestamp, double speed, int level, int priority) {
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
        this.timestamp = timestamp;
        this.speed = speed;
        this.level = level;
        this.priority = priority;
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
    public long getTimestamp() {
        return timestamp;
    }

    // revenue
    public double getSpeed() {
        return speed;
    }

    // width
    public int getLevel() {
        return level;
    }

    // height
    public int getPriority() {
        return priority;
    }
}
