/*
 * Positive-button handler for the stage unlock choice. If a reward video is pending, it shows the
 * video, or unlocks at once when videoAdShown is set. Otherwise it shows an uncancelable wait
 * dialog and sets waitingForVideo so the load callback takes over.
 */
package jp.talrolor.android.bottixmas;

import android.app.AlertDialog;
import android.content.DialogInterface;

class RewardVideoDialogListener implements DialogInterface.OnClickListener{
	final StageSelectActivity activity;
	
	RewardVideoDialogListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(activity.rewardPending){
			if(!activity.videoAdShown){
				AdstirRewardHolder.rewardVideo.showRewardVideo();
				// Raised as the video opens; StageSelectRewardListener clears it again on close or
				// failure.
				activity.skipResume = true;
			}
			else{
				activity.unlockStage();
			}
		}
		else{
			activity.waitDialog = new AlertDialog.Builder(activity.self)
				.setCancelable(false)
				.setMessage("しばらくお待ちください")
				.show();
			
			activity.waitingForVideo = true;
		}
	}

}
