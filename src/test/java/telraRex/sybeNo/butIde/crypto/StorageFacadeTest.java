/*
 * Checks StorageFacade forwarding to a LocalCache delegate. Values read back as stored, and an
 * entry kept for 0 seconds is gone after a short sleep, so the given default is returned. With a
 * capacity of 2, adding b and c evicts a.
 */
package telraRex.sybeNo.butIde.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageFacadeTest {

    @Test
    public void storesReadsExpiresAndEvictsByCount() throws Exception {
        StorageFacade.setDelegate(LocalCache.getInstance("test", 2));
        StorageFacade.clear();

        StorageFacade.put("a", "one");
        // A lifetime of 0 seconds has passed by the time of the read after the 5 ms sleep.
        StorageFacade.put("short", "gone soon", 0);
        assertEquals("one", StorageFacade.get("a"));
        assertEquals("one", StorageFacade.getObject("a"));
        Thread.sleep(5);
        assertEquals("fallback", StorageFacade.get("short", "fallback"));

        StorageFacade.put("b", 2);
        StorageFacade.put("c", 3);
        assertEquals(2, StorageFacade.count());
        assertNull(StorageFacade.get("a"));
        assertEquals(Integer.valueOf(3), StorageFacade.get("c"));
    }

    @Test
    public void aValueKeptForThirtyDaysIsStillThere() {
        StorageFacade.setDelegate(LocalCache.getInstance("month", 2));
        // 30 days in seconds is 2,592,000; the value must still be there right after the put.
        StorageFacade.put("save", "kept", 30 * 24 * 60 * 60);
        assertEquals("kept", StorageFacade.get("save"));
    }
}
