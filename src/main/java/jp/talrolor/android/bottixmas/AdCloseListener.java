/*
 * Finishes the TopActivity it was built with as soon as the ad reports that it has finished
 * closing.
 */
package jp.talrolor.android.bottixmas;

import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

class AdCloseListener extends ImobileSdkAdListener {
	final TopActivity activity;
	
	AdCloseListener(TopActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdCloseCompleted(){
		activity.finish();
	}
}
