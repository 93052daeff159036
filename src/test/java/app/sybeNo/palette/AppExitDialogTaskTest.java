/*
 * Checks the exit dialog that AppExitDialogTask shows, under Robolectric. A callback registered on
 * paletteProgress appends a word to a list for each of its three hooks, and each test clicks one
 * button and compares the whole list. The negative button closes the dialog and leaves the
 * activity running, giving "shown" then "skip". The positive button gives "shown" then "confirm"
 * and starts a thread that exits the process, which the test watches through an ExitTrap security
 * manager.
 */
package app.sybeNo.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.sybeNo.ExitTrap;
import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
public class AppExitDialogTaskTest {

    /**
     * Hook calls in the order they happened; assertions compare the full list, so both order and
     * count matter.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // The activity hosts the dialog and also supplies the preferences file, named after
        // paletteProgress, that the dialog's texts are read from, so it must exist before that
        // write.
        activity = GameStart.start();
        // the dialog's texts are local config values under hidden keys (all ""): one configured value serves them
        activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "Quit").commit();
        // The callback is stored statically, so it stays in place until tearDown resets it.
        paletteProgress.setActivityCallback(new DialogCallback() {
            @Override
            public void radiCharacter() {
                calls.add("shown");
            }

            @Override
            public void onSkip() {
                calls.add("skip");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
    }

    @After
    public void tearDown() {
        // Both the callback and the activity are static; clearing them keeps this test's objects
        // out of later tests in the same run.
        paletteProgress.setActivityCallback(null);
        equalityArc.setActivity(null);
    }

    @Test
    public void cancelKeepsTheGameRunning() {
        new AppExitDialogTask().run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The label equals the configured "Quit", which shows the button text comes from the local
        // settings written in setUp.
        assertEquals("Quit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the click posted, so the dismissal and the "skip"
        // hook have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(List.of("shown", "skip"), calls);
    }

    @Test
    public void okExitsTheProcess() throws InterruptedException {
        ExitTrap trap = new ExitTrap();
        SecurityManager previous = System.getSecurityManager();
        // The exit status is read back through trap.getStatus(); the previous manager is restored
        // in finally so other tests run as before.
        System.setSecurityManager(trap);
        try {
            new AppExitDialogTask().run();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(List.of("shown", "confirm"), calls);

            // the exit thread's last word is System.exit(-1) (after exit(0), or from its catch): wait for it
            long deadline = System.currentTimeMillis() + 5000;
            // Polls every 50 ms for up to 5 s until the status is -1; a status of 0 alone does not
            // end the loop.
            while (!Integer.valueOf(-1).equals(trap.getStatus()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            // Only a non-null status is required, so any recorded exit within the deadline passes.
            assertNotNull("the exit thread ends the process", trap.getStatus());
            Thread.sleep(100);
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
