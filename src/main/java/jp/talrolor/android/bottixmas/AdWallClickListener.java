package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.view.View;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;

// アドウォール
class AdWallClickListener implements View.OnClickListener {
	final TopActivity activity;
	
	AdWallClickListener(TopActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Set before startActivity, so the flag is already in place when TopActivity pauses and
		// later resumes.
		activity.skipAdOnResume = true;
		
		BocchiApplication.instance.playSe();
		Intent intent = new Intent(activity,AMoAdSdkWallActivity.class);
		intent.putExtra("appKey", "YOUR_AMOAD_APP_KEY");
		activity.startActivity(intent);
	}

}
