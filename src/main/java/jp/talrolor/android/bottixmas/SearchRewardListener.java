/*
 * Reward video callbacks for the search screen. When waitingForVideo is set, a load shows the
 * video, while a failure or cancel only closes the wait dialog; each of these then calls
 * advanceStage. With no one waiting, a load or failure just sets rewardPending and clears
 * videoAdShown. The other callbacks only log or do nothing.
 */
package jp.talrolor.android.bottixmas;

import android.util.Log;

import com.ad_stir.videoreward.AdstirVideoRewardListener;

class SearchRewardListener implements AdstirVideoRewardListener{
	final BocchiSearchActivity activity;
	
	SearchRewardListener(BocchiSearchActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClose(int code) {
		Log.d("VideoReward","onLoad");
	}

	@Override
	public void onFailed(int code) {
		Log.d("VideoReward","onFailed");
		// waitingForVideo means the user is waiting on waitDialog; a failure still closes it and
		// advances the stage.
		if(activity.waitingForVideo){
			activity.waitDialog.dismiss();
			
			activity.advanceStage();
		}
		else{
			activity.rewardPending = true;
			activity.videoAdShown = false;
		}
	}

	@Override
	public void onFinished(int code) {}

	@Override
	public void onLoad(int code) {
		Log.d("VideoReward","onLoad");
		if(activity.waitingForVideo){
			activity.waitDialog.dismiss();
			
			// advanceStage runs right after the video is requested, not when the video closes.
			AdstirRewardHolder.rewardVideo.showRewardVideo();
			
			activity.advanceStage();
		}
		else{
			activity.rewardPending = true;
			activity.videoAdShown = false;
		}
	}

	@Override
	public void onReward(int code) {}

	@Override
	public void onRewardCanceled(int code) {
		// Without a waiter, a cancel changes no state.
		Log.d("VideoReward","onRewardCanceled");
		
		if(activity.waitingForVideo){
			activity.waitDialog.dismiss();
			
			activity.advanceStage();
		}
	}

	@Override
	public void onStart(int code) {}

	@Override
	public void onStartFailed(int code) {}

}
