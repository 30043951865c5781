/*
 * Click handler that clears the per-stage flags, hides the waiting frame, moves stage on by one
 * and reloads.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class NextLevelClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    NextLevelClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loading = false;
        activity.findViewById(R.id.frameLayout_Waiting).setVisibility(View.GONE);
        activity.answered = false;
        activity.timeExpired = false;
        activity.waitingForVideo = false;
        // The increment comes before loadStage(), so loadStage reads the new stage.
        activity.stage++;
        activity.loadStage();
    }
}
