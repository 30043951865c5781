/*
 * Activity with shared screen behavior. It builds a choice dialog from LevelData tables and shares
 * a drawable as a JPEG to the Twitter app. It also tears down the i-mobile SDK on destroy and
 * pauses or resumes the background music with the activity unless keepBgm is set. shareImage
 * checks that Twitter is installed, writes the image to external storage and passes the file path
 * to shareToTwitter. keepBgm is cleared on every resume, so it must be set again before each
 * screen change that should keep the music playing.
 */
package jp.talrolor.android.bottixmas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class TwitterShareActivity extends Activity {
	
	/**
	 * Starts true, so the first onResume does not call playBgm; onResume then resets it to false.
	 */
	public boolean keepBgm = true;
	/**
	 * When true, onDestroy skips the SDK teardown.
	 */
	public boolean skipAdDestroy = false;
	
	public WebViewClient webViewClient = new BaseWebViewClient(this);
	
	// 選択肢表示メソッド
	public void showChoiceDialog(int stage,DialogInterface.OnClickListener positiveListener,DialogInterface.OnClickListener negativeListener){
		// 配列が何番目か取得
		int index = -1;
		// Linear search where the first match wins. index stays -1 when the stage is not a locked
		// level, and then no dialog is shown.
		for(int i = 0;i < LevelData.lockedLevels.length;i++){
			if(stage == LevelData.lockedLevels[i]){
				index = i;
				break;
			}
		}
		
		if(index != -1){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			// Each alertStrings row holds the title, message, positive label and negative label,
			// matched to lockedLevels by position.
			builder.setTitle(LevelData.alertStrings[index][0]);
			builder.setMessage(LevelData.alertStrings[index][1]);
			
			builder.setPositiveButton(LevelData.alertStrings[index][2], positiveListener);
			builder.setNegativeButton(LevelData.alertStrings[index][3], negativeListener);
			// Not cancelable, so the user has to choose one of the two buttons.
			builder.setCancelable(false);
			
			builder.create().show();
		}
	}
	
	/**
	 * Shares the drawable only when Twitter is installed; if it is not, isTwitterInstalled has
	 * already shown an alert. A null decode logs error 1 and shares nothing.
	 */
	public void shareImage(int id,String caption){
		if(isTwitterInstalled()){
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
	        
			if(bitmap != null){
				// Fixed folder and file name, so each share overwrites the previous bocchi.jpg.
				String path = Environment.getExternalStorageDirectory().toString() + "/bocchi/";
				try{
					File file = new File(path);
					if(!file.exists()){
						// mkdir creates only this one level; if the folder still is not there,
						// opening the stream below throws an IOException.
						file.mkdir();
					}
					
					File jpgFile = new File(path + "bocchi.jpg");
					FileOutputStream outStream = new FileOutputStream(jpgFile);
					
					// JPEG at quality 90 out of 100, written fully before the file is handed on.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
					outStream.flush();
					outStream.close();
				}catch(IOException e){
					e.printStackTrace();
					Log.d("share","error 2");
					// Any write error ends the share without opening Twitter.
					return;
				}
				
				shareToTwitter(caption,path + "bocchi.jpg");
			}
			else{
				Log.d("share","error 1");
			}
		}
	}
	
	/**
	 * Builds an ACTION_SEND intent with the caption and a file URI for the saved JPEG. It aims the
	 * intent at the first resolved activity whose class name contains the Twitter package name; if
	 * none matches, nothing starts.
	 */
	public void shareToTwitter(String strShareText,String fileUri){
        Intent intent = new Intent(Intent.ACTION_SEND);
        
        intent.putExtra(Intent.EXTRA_TEXT, strShareText);
        
        Uri uri = Uri.parse("file://" + fileUri);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo.name.contains("com.twitter.android")) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Asks PackageManager for the Twitter package's application info. A NameNotFoundException
     * means it is absent and also shows an OK alert, so callers need no message of their own.
     */
    public boolean isTwitterInstalled() {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getApplicationInfo("com.twitter.android",PackageManager.GET_META_DATA);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            new AlertDialog.Builder(this).setMessage("Twitterがインストールされていません。").setPositiveButton("OK", null).show();
            installed = false;
        }
        
        return installed;
    }
	
	// imobile広告処理
	@Override
    protected void onDestroy() {
		if(!skipAdDestroy){
			// terminate
			ImobileSdkAd.activityDestroy();
		}
		
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
    	// Back sets keepBgm, so the pause that follows the back press leaves the music running for
    	// the screen returned to.
    	if(keyCode==KeyEvent.KEYCODE_BACK){
    		keepBgm = true;
    	}
    	return super.onKeyDown(keyCode, event);
	}
    
    @Override
    protected void onPause(){
    	super.onPause();
    	
    	// Music pauses on every pause unless keepBgm was set beforehand, for example by a screen
    	// change or the back key.
    	if(!keepBgm){
    		BocchiApplication.instance.pauseBgm();
    	}
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	
    	// A true keepBgm means the music never stopped, so it is not restarted. Clearing the flag
    	// afterwards makes the next plain pause, such as leaving for the home screen, stop the
    	// music.
    	if(!keepBgm){
    		BocchiApplication.instance.playBgm();
    	}
    	
    	keepBgm = false;
    }
}
