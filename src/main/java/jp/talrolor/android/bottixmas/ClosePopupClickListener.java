/*
 * Click handler that calls playSe() and then hides the popup frame with GONE, so the popup also
 * stops taking layout space.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;

    ClosePopupClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();
        activity.findViewById(R.id.frameLayout_Popup).setVisibility(View.GONE);
    }
}
