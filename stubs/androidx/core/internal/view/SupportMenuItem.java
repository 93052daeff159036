// Stand-in for androidx.core's SupportMenuItem (androidx.core is an AAR, not on the class path):
// a MenuItem type only (app.resources.MenuItemTexts calls MenuItem's own content-description and tooltip setters).
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
