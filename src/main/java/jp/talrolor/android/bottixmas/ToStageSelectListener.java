/*
 * Opens the stage select screen from TopActivity after playing the sound. skipAdOnResume and
 * keepBgm are set before startActivity, so both flags are in place when this activity pauses.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.view.View;

// ステージ選択
class ToStageSelectListener implements View.OnClickListener {
	final TopActivity activity;
	
	ToStageSelectListener(TopActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.skipAdOnResume = true;
		
		activity.keepBgm = true;
		
		BocchiApplication.instance.playSe();
		Intent intent = new Intent(activity,StageSelectActivity.class);
		activity.startActivity(intent);
	}

}
