/*
 * Click handler that passes every click straight to confirmReturnToTop(), without calling playSe()
 * first.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class PuzzleClickListener implements View.OnClickListener {

    final PuzzleActivity activity;

    PuzzleClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmReturnToTop();
    }
}
