/*
 * The first screen, with buttons to stage select, settings, the puzzle and an ad wall. It starts
 * the ImobileSdkAd spot and the music once in onCreate, shows an ad on each resume unless a button
 * has just opened another screen, and sends back through the ad.
 */
package jp.talrolor.android.bottixmas;

import android.os.Bundle;
import android.view.KeyEvent;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

/**
 * The first screen. It starts the BGM, which TwitterShareActivity's first resume leaves alone.
 */
public class TopActivity extends TwitterShareActivity {
	
	// Set by the buttons before they open another screen, so the return shows no ad.
	public boolean skipAdOnResume = false;
	
	@Override
	protected void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.activity_top);
		findViewById(R.id.imageButton_StageSelect).setOnClickListener(new ToStageSelectListener(this));
		findViewById(R.id.imageButton_Setting).setOnClickListener(new ToSettingListener(this));
		findViewById(R.id.imageButton_Puzzle).setOnClickListener(new ToPuzzleListener(this));
		findViewById(R.id.imageButton_AdWall).setOnClickListener(new AdWallClickListener(this));
		// The spot is started in onCreate, before the first onResume asks it for an ad.
		ImobileSdkAd.start("IMOBILE_SPOT_ID_TOP");
		BocchiApplication.instance.playBgm();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		if(!skipAdOnResume){
			ImobileSdkAd.showAd(this, "IMOBILE_SPOT_ID_TOP");
		}
		// Reset on every resume, so the flag skips only the one return it was set for.
		skipAdOnResume = false;
	}
	
	// Back shows the ad first; the activity finishes when the ad has closed.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The close listener is attached only when back is pressed, just before the ad it is
			// meant for.
			ImobileSdkAd.setImobileSdkAdListener("IMOBILE_SPOT_ID_TOP", new AdCloseListener(this));
			ImobileSdkAd.showAd(this, "IMOBILE_SPOT_ID_TOP");
			// Consuming the key stops the default back action from finishing the activity at once.
			return true;
		}
		// Every key other than back keeps its default handling.
		return super.onKeyDown(keyCode, event);
	}
}
