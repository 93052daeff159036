// Stand-in for androidx.core's SupportMenuItem (androidx.core is an AAR, not on the class path):
// a MenuItem that takes a content description and a tooltip text (the members app.resources.MenuItemTexts calls).
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {

    MenuItem setContentDescription_2(CharSequence contentDescription);

    MenuItem setTooltipText_2(CharSequence tooltipText);
}
