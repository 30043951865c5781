package jp.talrolor.android.bottixmas;

import android.view.View;

/**
 * Plays the sound effect and hides the stage select screen's in-layout dialog frame with GONE, so
 * the frame also stops taking up space.
 */
class HideDialogListener implements View.OnClickListener {
	final StageSelectActivity activity;
	
	HideDialogListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BocchiApplication.instance.playSe();
		activity.findViewById(R.id.frameLayout_Dialog).setVisibility(View.GONE);
	}

}
