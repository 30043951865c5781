/*
 * Toggles sound effects in settings: flips the stored SE flag, swaps the button image and, only
 * when turning effects back on, plays a sound as feedback.
 */
package jp.talrolor.android.bottixmas;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

// 設定(SE)ボタンタッチ
class SeToggleListener implements View.OnClickListener {
	final SettingActivity activity;
	final SharedPreferences preferences;
	
	SeToggleListener(SettingActivity activity,SharedPreferences preferences){
		this.activity = activity;
		this.preferences = preferences;
	}
	
	@Override
	public void onClick(View v){
		
		SharedPreferences.Editor editor = preferences.edit();
		
		ImageButton imageButton = (ImageButton) v;
		
		// A missing key means on, so the first tap on a fresh install switches effects off.
		boolean seOn = preferences.getBoolean(activity.getString(R.string.setting_se), true);
		if(seOn){
			editor.putBoolean(activity.getString(R.string.setting_se),false);
			imageButton.setImageResource(R.drawable.set_btn01_se_off1080x288);
			editor.apply();
		}
		else{
			editor.putBoolean(activity.getString(R.string.setting_se),true);
			imageButton.setImageResource(R.drawable.set_btn01_se_on1080x288);
			editor.apply();
			// playSe runs after apply, so the new value is already stored when the sound plays;
			// the off branch plays nothing.
			BocchiApplication.instance.playSe();
		}
	}

}
