/*
 * List adapter for the stage select screen, with 61 rows of four view types. Positions 5 to 53 in
 * steps of six are in-feed ad web views, position 59 is the end row, position 60 is a bottom ad
 * web view and all the rest are level cells. Level and end cells show a lock key based on the
 * previous level's clear flag, plus either the level number or the end image. Ad cells are set up
 * when inflated and handed back unchanged when the list recycles them.
 */
package jp.talrolor.android.bottixmas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class StageSelectAdapter extends BaseAdapter {
	
	StageSelectActivity activity;
	
	/**
	 * One client shared by every ad web view this adapter creates.
	 */
	public WebViewClient webViewClient = new StageSelectWebViewClient(this);
	
	public StageSelectAdapter(StageSelectActivity activity){
		super();
		
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return 61;
    }

    @Override
    public Object getItem(int pos) {
        // No item objects are provided; the item id is simply the position.
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }
    
    @Override
    public int getItemViewType(int position) {
    	// Positions 5, 11, ... 53 are 6n+5 below 59, which gives nine ad rows.
    	if(position == 5 || position == 11 || position == 17 || position == 23 || position == 29 || 
    	   position == 35 || position == 41 || position == 47 || position == 53){
    		return 1;
    	}
    	else if(position == 59){
    		return 2;
    	}
    	else if(position == 60){
    		return 3;
    	}
    	
    	return 0;
    }
    
    @Override
    public int getViewTypeCount() {
        // Must cover the values 0 to 3 returned by getItemViewType, so the list recycles views
        // only within the same type.
        return 4;
    }

    @Override
    @SuppressLint("DefaultLocale")
	public View getView(int pos, View convertView, ViewGroup parent) {
        View view = convertView;
        
        int viewType = getItemViewType(pos);
        // A recycled view of type 1, 2 or 3 is returned as is: ad cells keep their loaded page and
        // the end cell keeps what it was given when first made. Only type 0 level cells are bound
        // again.
        if(view != null){
        	if(viewType != 0){
        		return view;
        	}
        }
        else{
        	LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        	// Ad cells return straight after loading their page, so the level binding below never
        	// touches them.
        	if(viewType == 1){
            	view = inflater.inflate(R.layout.cell_stage_select_ad, parent, false);
            	
            	WebView webView = view.findViewById(R.id.webView_StageSelect_Infeed);
    			webView.getSettings().setJavaScriptEnabled(true);
    			webView.setWebViewClient(webViewClient);
    			
    			webView.loadUrl("http://ads.example/ad/0162_bottixmas/infeed/ad1.php");
    			
    			webView.setBackgroundColor(Color.TRANSPARENT);
            	
            	return view;
        	}
        	else if(viewType == 3){
        		view = inflater.inflate(R.layout.cell_stage_select_bottom_ad, parent, false);
        		
            	WebView webView = view.findViewById(R.id.webView_StageSelect_Bottom);
    			webView.getSettings().setJavaScriptEnabled(true);
    			webView.setWebViewClient(webViewClient);
    			
    			webView.loadUrl("http://ads.example/ad/0162_bottixmas/rectangle_LV/ad1.php");
    			
    			webView.setBackgroundColor(Color.TRANSPARENT);
    			
    			return view;
            }
        	else{
        		// Types 0 and 2 share the level cell layout; type 2 differs only in the binding
        		// below.
        		view = inflater.inflate(R.layout.cell_stage_select, parent, false);
        	}
            
        }
        
        // LevelData maps the list position to the level index used in the preference keys and the
        // number images.
        int stage = LevelData.getLevelIndex(pos);
        
        // The tag holds the list position, not the level index.
        view.setTag(pos);
        
        // ロック／解除
		SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.action_settings), Context.MODE_PRIVATE);
		
		boolean unlocked = true;
		// Same unlock rule as StageItemClickListener: position 0 is always open, and any other row
		// needs the previous level's clear flag, so level 8 reads 07_clear and a missing key means
		// locked.
		if(pos > 0){
			String key = String.format("%02d_clear",stage - 1);
			unlocked = preferences.getBoolean(key, false);
		}
		
		ImageView imageViewLock = view.findViewById(R.id.imageView_Lock);
		
		// unlocked true means playable, which shows key_off; a locked entry shows key_on.
		if(unlocked){
			imageViewLock.setImageResource(R.drawable.key_off120x120);
		}
		else{
			imageViewLock.setImageResource(R.drawable.key_on120x120);
		}
		
		ImageView imageViewLv = view.findViewById(R.id.imageView_Level_Lv);
		ImageView imageViewLevel1 = view.findViewById(R.id.imageView_Level_1);
		ImageView imageViewLevel2 = view.findViewById(R.id.imageView_Level_2);
		
		// Level cells show Lv plus two digit images set by setLevelNumber and put the digits back
		// to VISIBLE. The end cell swaps in its own image and removes the digits with GONE.
		if(viewType != 2){
			imageViewLv.setImageResource(R.drawable.lv_only);
			
			imageViewLevel1.setVisibility(View.VISIBLE);
			imageViewLevel2.setVisibility(View.VISIBLE);
			
			LevelData.setLevelNumber(stage,imageViewLevel1,imageViewLevel2);
		}
		else{
			imageViewLv.setImageResource(R.drawable.stage_select_end480x104);
			
			imageViewLevel1.setVisibility(View.GONE);
			imageViewLevel2.setVisibility(View.GONE);
		}
		
        
        return view;
    }

}
