package app.zenriVio.businessIncrement;

import app.sybeNo.palette.config.ConfigManager;

/* The banner scheduler's time gate: a banner check may run once the configured interval has passed
   since markStart(). paused: a check got through the gate; enabled: the checks are held (a view error). */
class ThrottleGate {
    static boolean paused;
    static boolean enabled;
    private static long startTime;

    static void markStart() {
        startTime = System.currentTimeMillis();
    }

    static long remainingMillis() {
        long intervalMs = ConfigManager.getBannerIntervalSeconds() * 1000L;
        return Math.max(0L, startTime + intervalMs - System.currentTimeMillis());
    }

    static boolean isReady() {
        return remainingMillis() == 0L;
    }
}
