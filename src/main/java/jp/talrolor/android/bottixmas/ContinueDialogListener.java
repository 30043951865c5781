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
        // With level 1 used, the reward video plays only if level 2 is unused, and the stage
        // always advances.
        if (activity.level1Used) {
            if (!activity.level2Used) {
                AdstirRewardHolder.rewardVideo.showRewardVideo();
            }

            activity.advanceStage();
        } else {
            // Otherwise a wait dialog that the user cannot cancel is kept in reviewDialog, and
            // level3Used is set.
            activity.reviewDialog = new AlertDialog.Builder(activity.activity)
                    .setCancelable(false)
                    .setMessage("しばらくお待ちください")
                    .show();

            activity.level3Used = true;
        }
    }
}
