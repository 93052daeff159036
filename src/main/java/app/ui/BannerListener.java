package app.ui;

/** Told of an event on the banner: its type, the target id and the name. */
public interface BannerListener {
    void onEvent(String type, Integer target, String name);
}
