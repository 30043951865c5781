/*
 * Opens the settings screen from TopActivity after playing the sound. skipAdOnResume and keepBgm
 * are set before startActivity, so both are in place when TopActivity pauses.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.view.View;

// 設定
class ToSettingListener implements View.OnClickListener {
	final TopActivity activity;
	
	ToSettingListener(TopActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.skipAdOnResume = true;
		
		BocchiApplication.instance.playSe();
		activity.keepBgm = true;
		Intent intent = new Intent(activity,SettingActivity.class);
		activity.startActivity(intent);
	}

}
