package app.ads.loader;

/* The fields of one ad impression, as WrappedMaxAd presents them as a MaxAd. */
public class AdInfo {
    private String key;
    private String adUnitId;
    private String subtitle;
    private String version;
    private String imageUrl;
    private String author;
    private String category;
    private String networkPlacementId;
    private String description;
    private String title;
    private long timestamp;
    private double speed;
    private int level;
    private int priority;

    public AdInfo(String key, String adUnitId, String subtitle, String version, String imageUrl, String author,
                  String category, String networkPlacementId, String description, String title,
                  long timestamp, double speed, int level, int priority) {
        this.key = key;
        this.adUnitId = adUnitId;
        this.subtitle = subtitle;
        this.version = version;
        this.imageUrl = imageUrl;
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
    public String getKey() {
        return key;
    }

    // ad unit id
    public String getAdUnitId() {
        return adUnitId;
    }

    // creative id
    public String getSubtitle() {
        return subtitle;
    }

    // DSP id
    public String getVersion() {
        return version;
    }

    // DSP name
    public String getImageUrl() {
        return imageUrl;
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
