/*
 * Sends every link that an ad web view follows to an outside viewer through the owning activity,
 * and leaves the web view on its current page.
 */
package jp.talrolor.android.bottixmas;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the ad pages: a link that the player follows opens in the browser.
 */
class BaseWebViewClient extends WebViewClient {
	final TwitterShareActivity activity;
	
	BaseWebViewClient(TwitterShareActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Subclasses override this to supply the activity later, which is why shouldOverrideUrlLoading
	 * always asks here and never reads the field.
	 */
	TwitterShareActivity getActivity(){
		return activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url){
		getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// Returning true tells the web view not to load the URL itself.
		return true;
	}
}
