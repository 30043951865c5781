package jp.talrolor.android.bottixmas;

import android.view.View;

/**
 * Button listener for leaving the search screen.
 */
class ExitClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    ExitClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.bocchiApplication.playSe();

        // Both flags are set, and the question image recycled, before finish() runs.
        activity.exiting = true;
        activity.exitConfirmed = true;

        // This view must be a ZoomImageView.
        ZoomImageView image = activity.findViewById(R.id.imageView_Question);
        image.recycle();
        activity.finish();
    }
}
