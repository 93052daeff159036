/*
 * Checks that building an ImeEditText for an activity's input box throws
 * StringIndexOutOfBoundsException.
 */
package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertThrows;

import android.widget.EditText;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.zenriVio.createBack.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class ImeEditTextTest {

    /** The cursor colour is a hidden string: the engine's input box can't be made. */
    @Test
    public void theInputBoxFailsOnItsHiddenCursorColour() {
        // Only create runs, so the activity exists without going through its start and resume
        // steps.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
        // The box wraps a fresh layout and EditText created from the same activity.
        laLockCustom box = new laLockCustom(new RelativeLayout(activity), new EditText(activity));

        assertThrows(StringIndexOutOfBoundsException.class, () -> new ImeEditText(activity, box));
    }
}
