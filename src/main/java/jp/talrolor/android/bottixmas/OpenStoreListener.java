/*
 * Opens this app's store listing through an ACTION_VIEW intent after playing the sound effect. The
 * address is built from getPackageName, so it follows whatever id the app is installed under.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// アプリレビュー
class OpenStoreListener implements View.OnClickListener {
	final SettingActivity activity;
	
	OpenStoreListener(SettingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		BocchiApplication.instance.playSe();
		String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}


}
