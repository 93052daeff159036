package sdk.core.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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
}
