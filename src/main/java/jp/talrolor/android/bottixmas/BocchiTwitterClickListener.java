package jp.talrolor.android.bottixmas;

import android.view.View;

class BocchiTwitterClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    BocchiTwitterClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();
        // The current stage indexes the 50-entry question picture table, so stage must stay
        // within 0..49.
        activity.shareImage(LevelData.questionImages[activity.stage], activity.getString(R.string.search_bocchi_twitter));
    }
}
