/*
 * Pairs a cached value with the expiry timestamp used for lookups.
 */
package telraRex.sybeNo.butIde.crypto;

final class CacheEntry {
    CacheEntry(long expired, Object v) {
        this.expiryTime = expired;
        this.value = v;
    }

    long expiryTime;
    Object value;
}
