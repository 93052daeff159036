/*
 * Drives DialogPalette's static builder calls for title, message, input field, three buttons and a
 * flag, then checks the dialog they build and the result each button sends back. Work meant for
 * the engine goes through equalityArc's dispatcher, which here only collects Runnables in a list.
 * runDispatched runs the collected tasks on demand, and lastResult expects exactly one
 * DialogResultTask whose first is the flag and whose second is the button code: 0 for positive, 1
 * for neutral, 2 for negative or a cancel.
 */
package app.sybeNo.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
public class DialogPaletteTest {

    /**
     * Runnables the dispatcher receives instead of reaching the engine; tests inspect them or run
     * them.
     */
    private final List<Runnable> dispatched = new ArrayList<>();

    @Before
    public void setUp() {
        GameStart.start();
        equalityArc.setDispatcher(dispatched::add);
        // The builder state is static, so it is reset here to keep a dialog from an earlier test
        // from leaking into this one.
        DialogPalette.canBuild = true;
        DialogPalette.dialogBuilder = null;
        DialogPalette.inputView = null;
    }

    private void runDispatched() {
        // Copying and clearing first means tasks added while these run land in the emptied list
        // rather than in the one being iterated.
        List<Runnable> copy = new ArrayList<>(dispatched);
        dispatched.clear();
        for (Runnable r : copy) {
            r.run();
        }
    }

    private DialogResultTask lastResult() {
        // Idling first lets the click's posted work reach the dispatcher; exactly one entry is
        // required, so callers clear the list between clicks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dispatched.size());
        return (DialogResultTask) dispatched.get(0);
    }

    @After
    public void tearDown() {
        equalityArc.setActivity(null);
        equalityArc.setDispatcher(null);
    }

    @Test
    public void dialogBuiltStepByStepReportsTheClickedButtonAndTheInput() {
        DialogPalette.updateTitle("Save game");
        DialogPalette.updateMessage("Name your save");
        DialogPalette.resetInput(true);
        DialogPalette.updateEditText("slot one");
        DialogPalette.showPositiveDialog("Save");
        DialogPalette.showExplicitMessage("Later");
        DialogPalette.showCancelableDialog("Cancel");
        DialogPalette.setFlag(42);
        // Runs what the builder calls handed over, so the list is empty before showDialog and the
        // click leaves only the result task.
        runDispatched();
        DialogPalette.showDialog();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Save game", shadowOf(dialog).getTitle().toString());
        assertEquals("Name your save", shadowOf(dialog).getMessage().toString());
        assertEquals("Save", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The input field exists because resetInput(true) added it, and it still holds the text
        // from updateEditText.
        assertEquals("slot one", DialogPalette.readInputText());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DialogResultTask result = lastResult();
        assertEquals(42, result.first);
        assertEquals(0, result.second);
        // Running the result passes it on to the native side; the dialog must already be closed
        // afterwards.
        result.run(); // reaches the native prRecImage
        assertFalse(dialog.isShowing());
    }

    @Test
    public void neutralNegativeAndCancelReportTheirCodes() {
        // The flag set once holds for every dialog that follows: the negative click below still
        // reports 7.
        DialogPalette.setFlag(7);
        runDispatched();

        DialogPalette.showExplicitMessage("Later");
        DialogPalette.showDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(1, lastResult().second);
        // Cleared so the next lastResult sees only the next click's task.
        dispatched.clear();

        DialogPalette.showCancelableDialog("No");
        DialogPalette.showDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(7, lastResult().first);
        assertEquals(2, lastResult().second);
        dispatched.clear();

        DialogPalette.showCancelableDialog("No");
        DialogPalette.showDialog();
        // A cancel reports code 2, the same as the negative button.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals(2, lastResult().second);
    }
}
