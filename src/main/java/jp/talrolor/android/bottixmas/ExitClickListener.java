/*
 * Exit button handler that calls playSe(), sets two flags on the activity, recycles the question
 * image and then finishes.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    ExitClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();

        // Both flags are set before finish(), so the activity already holds them when its teardown
        // callbacks run.
        activity.skipAdDestroy = true;
        activity.keepBgm = true;

        ZoomImageView image = activity.findViewById(R.id.imageView_Question);
        image.recycle();
        activity.finish();
    }
}
