/*
 * Opens the puzzle screen from TopActivity, setting skipAdOnResume and keepBgm before
 * startActivity. Unlike ToSettingListener and ToStageSelectListener, it plays no sound effect.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.view.View;

// パズル
class ToPuzzleListener implements View.OnClickListener {
	final TopActivity activity;
	
	ToPuzzleListener(TopActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.skipAdOnResume = true;
		
		activity.keepBgm = true;
		Intent intent = new Intent(activity,PuzzleActivity.class);
		activity.startActivity(intent);
	}

}
