/*
 * Start button handler for the stage dialog. If the selected stage is one of
 * LevelData.lockedLevels and its locked flag is still set, it prepares a reward video and shows
 * the unlock choice dialog with the two listeners it was given. Otherwise it hides the dialog
 * frame and launches BocchiSearchActivity for the selected stage.
 */
package jp.talrolor.android.bottixmas;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ad_stir.videoreward.AdstirVideoReward;

class RewardVideoStartListener implements View.OnClickListener{
	final StageSelectActivity activity;
	final DialogInterface.OnClickListener positiveListener;
	final DialogInterface.OnClickListener negativeListener;
	
	RewardVideoStartListener(StageSelectActivity activity,DialogInterface.OnClickListener positiveListener,DialogInterface.OnClickListener negativeListener){
		this.activity = activity;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
	}

	@Override
	public void onClick(View v) {
		BocchiApplication.instance.playSe();
		SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.action_settings), Context.MODE_PRIVATE);
		
		for(int i : LevelData.lockedLevels) {
			// Keys use two-digit stage numbers, so stage 7 reads 07_locked; a missing key counts
			// as locked.
			String key = String.format("%02d_locked",i);
			boolean locked = preferences.getBoolean(key, true);
			
			// selectedStage is compared plus one, so a selectedStage of 6 matches locked level 7.
			if(activity.selectedStage + 1 == i && locked){
				int[] slotIds = {1};
				// On each such tap, the SDK is initialized and a new video is created and loaded
				// before the dialog appears, so loading overlaps the user's choice; the activity's
				// rewardListener receives the callbacks.
				AdstirVideoReward.init(activity.self, "YOUR_ADSTIR_MEDIA_ID", slotIds);
				
				AdstirRewardHolder.rewardVideo = new AdstirVideoReward(activity.self, "YOUR_ADSTIR_MEDIA_ID", 1);
				
				AdstirRewardHolder.rewardVideo.setAdstirVideoRewardListener(activity.rewardListener);
				AdstirRewardHolder.rewardVideo.load();
				
				activity.showChoiceDialog(i, positiveListener, negativeListener);
				// Returning here skips the stage launch below, so a locked stage never starts
				// directly.
				return;
			}
		}
		activity.findViewById(R.id.frameLayout_Dialog).setVisibility(View.GONE);
		// Both flags are set before startActivity, while this screen is still about to pause.
		activity.keepBgm = true;
		activity.returnedFromGame = true;
		Intent intent = new Intent(activity,BocchiSearchActivity.class);
		intent.putExtra("stage",activity.selectedStage);
		activity.startActivity(intent);
	}

}
