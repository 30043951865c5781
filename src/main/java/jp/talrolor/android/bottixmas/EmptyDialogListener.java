package jp.talrolor.android.bottixmas;

import android.content.DialogInterface;

/**
 * Dialog button listener with an empty click handler, for a button that needs a listener but
 * triggers no action.
 */
class EmptyDialogListener implements DialogInterface.OnClickListener {
	final StageSelectActivity activity;
	
	EmptyDialogListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
