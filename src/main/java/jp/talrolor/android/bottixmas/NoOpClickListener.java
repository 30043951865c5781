/*
 * Dialog button listener that does nothing when clicked. The stored activity is never read.
 */
package jp.talrolor.android.bottixmas;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    final BocchiSearchActivity activity;

    NoOpClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
