/*
 * Dialog button handler that moves on to the next stage when a reward is pending. When none is
 * pending, it shows a wait dialog that cannot be cancelled and marks the activity as waiting for
 * the video.
 */
package jp.talrolor.android.bottixmas;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ContinueDialogListener implements DialogInterface.OnClickListener {

    final BocchiSearchActivity activity;

    ContinueDialogListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.rewardPending) {
            // The reward video is shown only if it has not been shown already, but the stage
            // advances either way.
            if (!activity.videoAdShown) {
                AdstirRewardHolder.rewardVideo.showRewardVideo();
            }

            activity.advanceStage();
        } else {
            // Otherwise a wait dialog that the user cannot cancel is kept in waitDialog, and
            // waitingForVideo is set.
            activity.waitDialog = new AlertDialog.Builder(activity.activity)
                    .setCancelable(false)
                    .setMessage("しばらくお待ちください")
                    .show();

            activity.waitingForVideo = true;
        }
    }
}
