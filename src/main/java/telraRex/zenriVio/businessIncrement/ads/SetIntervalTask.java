/*
 * Stores a seconds value as milliseconds in SessionGuard's shared interval.
 */
package telraRex.zenriVio.businessIncrement.ads;

class SetIntervalTask implements Runnable {

        final SessionGuard owner;
        final int interval;

        SetIntervalTask(SessionGuard owner, int interval) {
            this.owner = owner;
            this.interval = interval;
        }

        @Override
        public void run() {
            // Interval 30 gives 30000; the product is int arithmetic.
            SessionGuard.customIntervalMillis = interval * 1000;
        }
    }
