/*
 * Checks ScreenPopup, a singleton that shows a PopupWindow over an activity. Its button reads OK,
 * and a click both dismisses the window and clears popupWindow. A later showPopup on another
 * activity then attaches the container to that activity's content view. The tests read the
 * popupWindow and container fields directly.
 */
package sdk.core.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.R;

@RunWith(RobolectricTestRunner.class)
public class ScreenPopupBaseTest {

    @Test
    public void popupShowsItsButtonAndClosesOnClick() {
        // setup drives the activity to resumed and visible, so its content view exists to anchor
        // the popup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenPopup popup = ScreenPopup.getInstance();

        popup.showPopup(activity);

        PopupWindow window = popup.popupWindow;
        assertTrue(window.isShowing());
        Button button = window.getContentView().findViewById(R.id.popup_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("OK", button.getText().toString());

        button.performClick();

        assertFalse(window.isShowing());
        assertNull(popup.popupWindow);
    }

    @Test
    public void popupOnASecondActivityIsAnchoredInThatActivitysContent() {
        ScreenPopup popup = ScreenPopup.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        popup.showPopup(first);
        // Closes the first popup through its button, so the second showPopup starts with a cleared
        // window.
        popup.popupWindow.getContentView().findViewById(R.id.popup_button).performClick();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        popup.showPopup(second);

        assertTrue(popup.popupWindow.isShowing());
        ViewGroup content = second.findViewById(android.R.id.content);
        assertSame(content, popup.container.getParent());
        assertSame(second, popup.container.getContext());
        popup.popupWindow.getContentView().findViewById(R.id.popup_button).performClick();
        // Resets the singleton's container so that later tests do not find this activity's view
        // still attached.
        popup.container = null;
    }
}
