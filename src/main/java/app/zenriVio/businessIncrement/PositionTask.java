package app.zenriVio.businessIncrement;

/* AdBridge.showAdAt off the main thread: the same call on the UI thread, with the position made 0-based. */
class PositionTask implements Runnable {
    final int type;
    final int index;
    final boolean async;
    final int top;
    final int left;
    final int width;
    final int height;

    PositionTask(int type, int index, boolean async, int top, int left, int width, int height) {
        this.type = type;
        this.index = index;
        this.async = async;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        AdBridge.helper.showAdAtPosition(type, index, async, top - 1, left - 1, width, height);
    }
}
