// Stand-in for the game engine's input relay (the engine's own class; callSl uses it): it hands an
// accelerometer sample to the engine's native side on the engine's thread.
package draneFen.iteImmeAs.modBitPro;

class referSmart {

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
}
