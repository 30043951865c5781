/*
 * Animation listener that finishes the ending activity when its animation ends, so that animation
 * is the last step before finish(). Start and repeat events are ignored.
 */
package jp.talrolor.android.bottixmas;

import android.view.animation.Animation;

class EndingFinishListener implements Animation.AnimationListener {

    final EndingActivity activity;

    EndingFinishListener(EndingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
