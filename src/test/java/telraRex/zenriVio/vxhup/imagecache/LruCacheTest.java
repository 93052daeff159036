/*
 * Checks an LRU cache bounded to 2 entries. A get refreshes an entry's recency, a put past the
 * bound evicts the least recently used entry and counts the eviction, and remove and evictAll
 * shrink it.
 */
package telraRex.zenriVio.vxhup.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruCacheTest {

    @Test
    public void keepsTheMostRecentlyUsedEntriesWithinTheBound() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // This get makes "a" more recent than "b".
        assertEquals("1", cache.get("a"));

        // A third entry exceeds the bound, so "b", now the least recently used, is evicted.
        cache.put("c", "3");

        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals(2, cache.size());
        assertEquals(1, cache.getEvictionCount());
        assertEquals("3", cache.remove("c"));
        cache.evictAll();
        assertEquals(0, cache.size());
    }
}
