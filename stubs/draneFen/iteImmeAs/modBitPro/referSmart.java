// Stand-in for the game engine's input relay (the engine's own class; callSl, InvokeRunnable,
// PointUpdateTask, ScrollRunnable and ZoomRunnable use it): it hands an accelerometer sample to the
// engine's native side on the engine's thread, and holds the swipe listener, the touch target and
// the zoom handler that the engine's gestures go to.
package draneFen.iteImmeAs.modBitPro;

class referSmart {
    SwipeListener listener;
    TouchTarget target;
    ZoomHandler zoomHandler;

    private referSmart() {
    }

    static void postAccelerometer(final float x, final float y, final float z, final long timestamp) {
        robProj.queueEvent(new Runnable() {
            @Override
            public void run() {
                callSl.deductionMessageIl(x, y, z, timestamp);
            }
        });
    }

    interface SwipeListener {
        void dispatch(int degrees);
    }

    interface TouchTarget {
        void updatePoint(int index, float x, float y);

        void scroll(int position);
    }

    interface ZoomHandler {
        void zoom(int mode, float pivotX, float pivotY);
    }
}
