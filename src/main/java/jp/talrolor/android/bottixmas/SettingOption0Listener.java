/*
 * Settings button handler that plays the sound effect and calls shareTo with option 0.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class SettingOption0Listener implements View.OnClickListener {
	final SettingActivity activity;
	
	SettingOption0Listener(SettingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		BocchiApplication.instance.playSe();
		activity.shareTo(0);
	}
}
