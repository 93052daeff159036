package app.sybeNo.palette;

public interface Callback2 {
    void onComplete();
}
