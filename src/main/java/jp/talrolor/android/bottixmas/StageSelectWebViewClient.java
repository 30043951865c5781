/*
 * Changes only where BaseWebViewClient looks up the activity; the link handling itself is the
 * parent's.
 */
package jp.talrolor.android.bottixmas;

/**
 * Web view client of the stage list's ad cells. The adapter makes it before its activity is set,
 * so the activity is read from the adapter when a link is followed.
 */
class StageSelectWebViewClient extends BaseWebViewClient {
	final StageSelectAdapter adapter;
	
	StageSelectWebViewClient(StageSelectAdapter adapter){
		// The parent's field stays null here, so getActivity is the only way to the activity.
		super(null);
		this.adapter = adapter;
	}
	
	@Override
	TwitterShareActivity getActivity(){
		return adapter.activity;
	}
}
