/*
 * Toggles background music from the settings screen: reads the stored BGM flag, flips it, swaps
 * the button image to match and pauses or starts the music.
 */
package jp.talrolor.android.bottixmas;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

// 設定(BGM)ボタンタッチ
class BgmToggleListener implements View.OnClickListener {
	final SettingActivity activity;
	final SharedPreferences preferences;
	
	BgmToggleListener(SettingActivity activity,SharedPreferences preferences){
		this.activity = activity;
		this.preferences = preferences;
	}
	
	@Override
	public void onClick(View v){
		SharedPreferences.Editor editor = preferences.edit();
		
		ImageButton imageButton = (ImageButton) v;
		
		// A missing key counts as on, so the first tap on a fresh install turns the music off.
		boolean bgmOn = preferences.getBoolean(activity.getString(R.string.setting_bgm), true);
		if(bgmOn){
			BocchiApplication.instance.pauseBgm();
			
			editor.putBoolean(activity.getString(R.string.setting_bgm),false);
			imageButton.setImageResource(R.drawable.set_btn00_bgm_off1080x288);
			editor.apply();
		}
		else{
			editor.putBoolean(activity.getString(R.string.setting_bgm),true);
			imageButton.setImageResource(R.drawable.set_btn00_bgm_on1080x288);
			editor.apply();
			// Music starts only after the preference is saved, which is the reverse of the off
			// branch, where it pauses first.
			BocchiApplication.instance.playBgm();
		}
	}

}
