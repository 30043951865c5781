/*
 * Touch listener that never consumes an event. onTouch always returns false, so each touch still
 * goes on to the view's own handling.
 */
package jp.talrolor.android.bottixmas;

import android.view.MotionEvent;
import android.view.View;

class PuzzleTouchListener implements View.OnTouchListener {

    final PuzzleActivity activity;

    PuzzleTouchListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
