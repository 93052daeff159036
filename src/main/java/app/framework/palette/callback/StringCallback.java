package app.framework.palette.callback;

/* A callback handed one string (ServiceStopper receives the config answer through it). */
public interface StringCallback {
    void onResult(String s);
}
