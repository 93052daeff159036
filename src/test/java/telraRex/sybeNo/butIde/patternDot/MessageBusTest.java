/*
 * Exercises the singleton message bus. Each listener is registered once, messages sent from any
 * thread reach it on the main looper, and a listener may remove itself during delivery without
 * disturbing the others. Delivery is posted, so each test idles the Robolectric main looper before
 * reading what listeners received. Both tests share the one bus instance, so each removes the
 * listeners it added.
 */
package telraRex.sybeNo.butIde.patternDot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    @Test
    public void messagesFromAnyThreadReachEachListenerOnceOnTheMainThread() throws Exception {
        List<String> got = new ArrayList<>();
        // Records code, data and whether it ran on the main looper, so one string checks both
        // content and thread.
        MessageListener listener = (code, data) ->
                got.add(code + ":" + data + ":" + (Looper.myLooper() == Looper.getMainLooper()));
        MessageBus bus = MessageBus.getInstance();
        assertTrue(bus.addListener(listener));
        // Adding the same listener again returns false, so it is not registered twice.
        assertFalse(bus.addListener(listener));

        Thread worker = new Thread(() -> bus.dispatchMessage(10, "hidden"));
        worker.start();
        worker.join();
        // Messages are only heard once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("10:hidden:true"), got);
        assertTrue(bus.removeListener(listener));
        // After removal a new dispatch reaches nobody, so got keeps its single entry.
        bus.dispatchMessage(11, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void aListenerMayRemoveItselfWhileHearingAMessage() {
        List<String> got = new ArrayList<>();
        MessageBus bus = MessageBus.getInstance();
        MessageListener once = new MessageListener() {
            @Override
            public void onMessage(int code, Object data) {
                got.add("once");
                // Removing itself here must not upset the delivery still in progress to the
                // remaining listeners.
                bus.removeListener(this);
            }
        };
        MessageListener always = (code, data) -> got.add("always");
        bus.addListener(once);
        bus.addListener(always);

        bus.dispatchMessage(1, null);
        bus.dispatchMessage(2, null);
        shadowOf(Looper.getMainLooper()).idle();

        // once heard only message 1, always heard both, and within message 1 the listeners ran in
        // the order they were added.
        assertEquals(List.of("once", "always", "always"), got);
        bus.removeListener(always);
    }
}
