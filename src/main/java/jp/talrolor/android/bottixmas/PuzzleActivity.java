/*
 * Shows the tile puzzle in a JavaScript-enabled web view loaded from the assets. Chrome, touch and
 * back-button handlers each receive this activity, and the back path asks for confirmation before
 * leaving.
 */
package jp.talrolor.android.bottixmas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The tile puzzle, a page in the assets. Its alerts go to PuzzleWebChromeClient.
 */
public class PuzzleActivity extends TwitterShareActivity {
	
	/**
	 * Set in onCreate, so it is null until the activity has been created.
	 */
	PuzzleActivity self;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.activity_puzzle);
		self = this;
		WebView webView = findViewById(R.id.webView_Puzzle);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new PuzzleWebChromeClient(this));
		webView.setOnTouchListener(new PuzzleTouchListener(this));
		webView.loadUrl("file:///android_asset/puzzle.html");
		findViewById(R.id.imageButton_Back).setOnClickListener(new PuzzleClickListener(this));
	}
	
	// Yes goes back to the top screen with the BGM still playing.
	public void confirmReturnToTop(){
		new AlertDialog.Builder(this)
			.setMessage("トップに戻りますか?")
			.setPositiveButton("はい", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					// The flag is set before finish() so it is already in place when the parent
					// class handles the exit.
					keepBgm = true;
					finish();
				}
			})
			.setNegativeButton("いいえ", null)
			.show();
	}
}
