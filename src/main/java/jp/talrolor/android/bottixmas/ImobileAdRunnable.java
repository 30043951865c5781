package jp.talrolor.android.bottixmas;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

/**
 * Delayed task that shows one i-mobile ad on the search screen, only while the question is
 * unanswered, time has not yet expired and the screen is not paused.
 */
class ImobileAdRunnable implements Runnable {
	final BocchiSearchActivity activity;
	
	ImobileAdRunnable(BocchiSearchActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if(!activity.answered && !activity.timeExpired && !activity.paused){
			// Set before showAd, so any later run of this task finds timeExpired true and shows
			// nothing.
			activity.timeExpired = true;
			ImobileSdkAd.showAd(activity.activity,"YOUR_IMOBILE_SPOT_ID");
		}
	}

}
