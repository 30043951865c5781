package jp.talrolor.android.bottixmas;

import android.view.View;

class ShareTwitterListener implements View.OnClickListener{
	final StageSelectActivity activity;
	
	ShareTwitterListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BocchiApplication.instance.playSe();
		// selectedStage indexes questionImages directly and must stay within that array.
		activity.shareImage(LevelData.questionImages[activity.selectedStage], activity.getString(R.string.search_bocchi_twitter));
	}

}
