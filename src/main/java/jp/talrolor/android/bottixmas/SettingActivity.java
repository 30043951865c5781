/*
 * The settings screen. It has music and sound-effect toggles kept in shared preferences, three
 * buttons that share the store address through Twitter, Facebook or LINE using shareTo, and a
 * review button.
 */
package jp.talrolor.android.bottixmas;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ImageButton;

public class SettingActivity extends TwitterShareActivity {
	
	// The three apps that the share options use, in option order.
	static final String[] sharePackages = {"com.twitter.android", "com.facebook.katana", "jp.naver.line.android"};
	/**
	 * Must keep the same length and order as sharePackages, because shareTo reads both arrays with
	 * one index.
	 */
	static final String[] shareNames = {"Twitter", "Facebook", "LINE"};
	
	@Override
	protected void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.activity_setting);
		// The preferences file is named by the action_settings string, which the stage screens
		// also open, so the keys are shared between screens.
		SharedPreferences preferences = getSharedPreferences(getString(R.string.action_settings), MODE_PRIVATE);
		
		// Both toggles open on the image of the stored setting, on when never stored.
		ImageButton bgmButton = findViewById(R.id.imageButton_Bgm);
		bgmButton.setImageResource(preferences.getBoolean(getString(R.string.setting_bgm), true) ? R.drawable.set_btn00_bgm_on1080x288 : R.drawable.set_btn00_bgm_off1080x288);
		// The toggle listeners get the same preferences object that supplied the first image.
		bgmButton.setOnClickListener(new BgmToggleListener(this, preferences));
		ImageButton seButton = findViewById(R.id.imageButton_Se);
		seButton.setImageResource(preferences.getBoolean(getString(R.string.setting_se), true) ? R.drawable.set_btn01_se_on1080x288 : R.drawable.set_btn01_se_off1080x288);
		seButton.setOnClickListener(new SeToggleListener(this, preferences));
		
		findViewById(R.id.imageButton_Option0).setOnClickListener(new SettingOption0Listener(this));
		findViewById(R.id.imageButton_Option1).setOnClickListener(new SettingOption1Listener(this));
		findViewById(R.id.imageButton_Option2).setOnClickListener(new SettingOption2Listener(this));
		findViewById(R.id.imageButton_Review).setOnClickListener(new OpenStoreListener(this));
	}
	
	/**
	 * Shares the store address through the index-th app, found among the activities that take the
	 * text, as shareToTwitter does. A missing app gets the notice, as in isTwitterInstalled.
	 */
	public void shareTo(int index){
		// index must be 0 to 2, otherwise the array read throws before anything is shown.
		// getApplicationInfo throws NameNotFoundException when the package is absent, and that is
		// the only presence check.
		try{
			getPackageManager().getApplicationInfo(sharePackages[index], PackageManager.GET_META_DATA);
		}catch(PackageManager.NameNotFoundException e){
			// For example, index 2 shows "LINE" followed by the not-installed text, then the
			// method stops.
			new AlertDialog.Builder(this).setMessage(shareNames[index] + "がインストールされていません。").setPositiveButton("OK", null).show();
			return;
		}
		
		// A plain-text send intent carries the store address built from this app's package name.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
		intent.setType("text/plain");
		// queryIntentActivities with MATCH_DEFAULT_ONLY lists the activities that accept the send.
		// If the chosen package has none, the loop ends and nothing starts.
		for(ResolveInfo info : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)){
			if(info.activityInfo.packageName.equals(sharePackages[index])){
				// setClassName pins the intent to this one activity, so no chooser appears.
				intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
				startActivity(intent);
				// The first matching activity wins.
				break;
			}
		}
	}
}
