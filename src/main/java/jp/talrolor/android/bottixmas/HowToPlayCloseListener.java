/*
 * Close button handler that calls playSe(), sets keepBgm and then finishes. The flag is set first
 * so it is already in place before teardown.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class HowToPlayCloseListener implements View.OnClickListener {

    final HowToPlayActivity activity;

    HowToPlayCloseListener(HowToPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();
        activity.keepBgm = true;
        activity.finish();
    }
}
