// Stand-in for the Yandex DivKit page-indicator animator (DivKit ships as an AAR, not on the class
// path). app.ui.indicator.IndicatorAnimations only takes it as a parameter type; no member is called.
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
