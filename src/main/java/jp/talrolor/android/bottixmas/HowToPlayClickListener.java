/*
 * Opens the how-to-play screen from stage select after playing the sound effect.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.view.View;

class HowToPlayClickListener implements View.OnClickListener {
	final StageSelectActivity activity;
	
	HowToPlayClickListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Set before startActivity because the pause that follows reads keepBgm; in
		// TwitterShareActivity's onPause, a true value leaves the music playing.
		activity.keepBgm = true;
		BocchiApplication.instance.playSe();
		Intent intent = new Intent(activity,HowToPlayActivity.class);
		activity.startActivity(intent);
	}

}
