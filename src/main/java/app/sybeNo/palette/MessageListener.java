package app.sybeNo.palette;

/** Receives a text message (the progress listener set on paletteProgress). */
public interface MessageListener {
    void onMessage(String message);
}
