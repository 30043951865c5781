/*
 * Back button on stage select: plays the sound and finishes the screen. keepBgm is set first, so
 * the pause on finishing leaves the music running, as TwitterShareActivity's onPause does for a
 * true keepBgm.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class StageSelectBackListener implements View.OnClickListener{
	final StageSelectActivity activity;
	
	StageSelectBackListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.keepBgm = true;
		BocchiApplication.instance.playSe();
		activity.finish();
	}

}
