/*
 * Animation listener that starts the ending's auto-scroll once its animation finishes. The start
 * and repeat callbacks do nothing, so scrolling begins only after the animation ends.
 */
package jp.talrolor.android.bottixmas;

import android.view.animation.Animation;

class EndingAnimationListener implements Animation.AnimationListener {

    final EndingActivity activity;

    EndingAnimationListener(EndingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startScroll();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
