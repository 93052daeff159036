/*
 * Static forwarders that set a menu item's content description or tooltip text through
 * SupportMenuItem and return the item the call yields.
 */
package app.resources;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Helper for accessing features in MenuItem.
 */
public final class MenuItemTexts {

  /**
   * A null menuItem throws NullPointerException here, because the call is made on it directly.
   */
  @NonNull
  public static MenuItem setContentDescriptionCompat(
      SupportMenuItem menuItem, @Nullable CharSequence contentDescription) {
    return menuItem.setContentDescription(contentDescription);
  }

  @NonNull
  public static MenuItem setTooltipTextCompat(
      SupportMenuItem menuItem, @Nullable CharSequence tooltipText) {
    return menuItem.setTooltipText(tooltipText);
  }
}
