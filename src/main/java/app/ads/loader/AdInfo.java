package app.ads.loader;

/* The fields of one ad impression, as WrappedMaxAd presents them as a MaxAd. */
public class AdInfo {
    private String reviewCreativeId;
    private String adUnitId;
    private String creativeId;
    private String dspId;
    private String dspName;
    private String author;
    private String category;
    private String networkPlacementId;
    private String description;
    private String title;
    private long timestamp;
    private double speed;
    private int level;
    private int priority;

    public AdInfo(String reviewCreativeId, String adUnitId, String creativeId, String dspId, String dspName, String author,
                  String category, String networkPlacementId, String description, String title,
                  long timestamp, double speed, int level, int priority) {
        this.reviewCreativeId = reviewCreativeId;
        this.adUnitId = adUnitId;
        this.creativeId = creativeId;
        this.dspId = dspId;
        this.dspName = dspName;
        this.author = author;
        this.category = category;
        this.networkPlacementId = networkPlacementId;
        this.description = description;
        this.title = title;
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
    public String getAuthor() {
        return author;
    }

    // network name
    public String getCategory() {
        return category;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    // placement
    public String getDescription() {
        return description;
    }

    // revenue precision
    public String getTitle() {
        return title;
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
