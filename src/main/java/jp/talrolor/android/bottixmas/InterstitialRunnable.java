/*
 * Shows the search screen's interstitial once it has loaded, then replaces it with a fresh
 * instance that starts loading, so the next run has its own ad.
 */
package jp.talrolor.android.bottixmas;

import android.util.Log;

import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdState;

class InterstitialRunnable implements Runnable {
	final BocchiSearchActivity activity;
	
	InterstitialRunnable(BocchiSearchActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		Log.d("FIVE","interstitial");
		// Any state other than LOADED discards the current ad and starts a new load instead of
		// showing anything.
		if(activity.interstitialAd.getState() == FiveAdState.LOADED){
			
			boolean shown = activity.interstitialAd.show();
			
			Log.d("FIVE","interstitial show check");
			
			// If show returns false, the loaded ad is kept and tried again on the next run.
			if(shown){
				Log.d("FIVE","interstitial show OK");
				activity.interstitialAd = new FiveAdInterstitial(activity,"YOUR_FIVE_SLOT_ID");
				activity.interstitialAd.loadAd();
			}
		}
		else{
			activity.interstitialAd = new FiveAdInterstitial(activity,"YOUR_FIVE_SLOT_ID");
			activity.interstitialAd.loadAd();
		}
	}

}
