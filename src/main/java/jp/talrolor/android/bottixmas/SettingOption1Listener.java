/*
 * Settings button handler that plays the sound effect and calls shareTo with option 1.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class SettingOption1Listener implements View.OnClickListener {
	final SettingActivity activity;
	
	SettingOption1Listener(SettingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		BocchiApplication.instance.playSe();
		activity.shareTo(1);
	}
}
