package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FractionReceiverTest {

    /**
     * Both extras' names are hidden strings and read as the same name, so a broadcast that
     * carries the value gives value/value (clamped to 1) and one without it gives 0/1.
     */
    @Test
    public void theBroadcastSetsTheFraction() {
        Application app = RuntimeEnvironment.getApplication();
        FractionReceiver receiver = new FractionReceiver();
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, receiver.fraction, 0f);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, receiver.fraction, 0f);
    }
}
