package jp.talrolor.android.bottixmas;

import android.view.View;

class TwitterButtonClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    TwitterButtonClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();
        // This is the same as BocchiTwitterClickListener: stage indexes the 50-entry question
        // picture table and must be 0..49.
        activity.shareImage(LevelData.questionImages[activity.stage], activity.getString(R.string.search_bocchi_twitter));
    }
}
