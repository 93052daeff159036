/*
 * Offers two static hooks for an indicator animator whose bodies ignore both arguments, so calling
 * them changes nothing.
 */
package app.ui.indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimations {
    public static void setIndicatorScale(IndicatorAnimator animator, float radius) {
        // No-op.
    }

    public static void setIndicatorProgress(IndicatorAnimator animator, float periodInMillis) {
        // No-op.
    }
}
