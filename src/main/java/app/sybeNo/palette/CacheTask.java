/*
 * Runnable that carries a key, a value and an integer expiry, and passes all three to
 * equalityArc.cacheMagic when run.
 */
package app.sybeNo.palette;

class CacheTask implements Runnable {
    final String key;
    final String value;
    final int expiry;

    CacheTask(String key, String value, int expiry) {
        this.key = key;
        this.value = value;
        this.expiry = expiry;
    }

    @Override
    public void run() {
        equalityArc.cacheMagic(key, value, expiry);
    }
}
