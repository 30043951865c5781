/*
 * Reacts to reward video callbacks on stage select, keeping rewardPending, videoAdShown,
 * waitingForVideo and skipResume in step with RewardVideoDialogListener. Closing the video unlocks
 * the stage, and so does a failure while the user waits. A load while the user waits shows the
 * video at once.
 */
package jp.talrolor.android.bottixmas;

import android.util.Log;

import com.ad_stir.videoreward.AdstirVideoRewardListener;

/**
 * Reward video callbacks for stage select. waitingForVideo means the user has accepted and is
 * waiting on the wait dialog; rewardPending means the load finished before the user chose.
 */
class StageSelectRewardListener implements AdstirVideoRewardListener{
	final StageSelectActivity activity;
	
	StageSelectRewardListener(StageSelectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClose(int code) {
		Log.d("videoReward", "onClose");
		// Unlocks on close whether or not onReward fired, then resets the reward flags for the
		// next attempt.
		activity.unlockStage();
		activity.rewardPending = false;
		activity.videoAdShown = false;
		activity.skipResume = false;
	}
	
	@Override
	public void onFailed(int code) {
		Log.d("videoReward", "onFailed");
		if(activity.waitingForVideo){
			activity.waitDialog.dismiss();
			
			// A failed load while the user waits still grants the unlock, and the wait dialog is
			// closed first.
			activity.unlockStage();
			
			activity.rewardPending = false;
			activity.videoAdShown = false;
			activity.waitingForVideo = false;
		}
		else{
			// With no one waiting, the next positive tap reaches RewardVideoDialogListener's
			// pending branch, which calls showRewardVideo because videoAdShown is false.
			activity.rewardPending = true;
			activity.videoAdShown = false;
		}
		
		// Cleared in both branches.
		activity.skipResume = false;
	}
	
	@Override
	public void onFinished(int code) {
		Log.d("videoReward", "onFinished");
	}

	@Override
	public void onLoad(int code) {
		Log.d("videoReward", "onLoad");
		
		if(activity.waitingForVideo){
			activity.waitDialog.dismiss();
			
			AdstirRewardHolder.rewardVideo.showRewardVideo();
			
			activity.waitingForVideo = false;
			// Stays set while the video covers the screen; onClose and onFailed clear it.
			activity.skipResume = true;
		}
		else{
			activity.videoAdShown = false;
			activity.rewardPending = true;
		}
	}
	
	@Override
	public void onReward(int code) {
		Log.d("videoReward", "onReward");
	}
	
	@Override
	public void onRewardCanceled(int code) {
		Log.d("videoReward", "onRewardCancelled");
	}
	
	@Override
	public void onStart(int code) {
	}
	
	@Override
	public void onStartFailed(int code) {
	}
}
