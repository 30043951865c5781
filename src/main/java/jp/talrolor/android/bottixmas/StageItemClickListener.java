/*
 * Handles taps in the stage list. It maps the position to a level index and treats the row as
 * unlocked when it is the first row or the previous level's clear flag is set. It then opens the
 * ending for index 50 or the stage dialog for any other index.
 */
package jp.talrolor.android.bottixmas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class StageItemClickListener implements AdapterView.OnItemClickListener{
	final StageSelectActivity activity;
	
	StageItemClickListener(StageSelectActivity activity){
		this.activity = activity;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
		BocchiApplication.instance.playSe();
		
		int stageIndex = LevelData.getLevelIndex(position);
		
		SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.action_settings), Context.MODE_PRIVATE);
		
		boolean unlocked = true;
		if(position > 0){
			// The key names the previous level in two digits, so index 12 reads 11_clear; a
			// missing key means locked.
			String key = String.format("%02d_clear",stageIndex - 1);
			unlocked = preferences.getBoolean(key, false);
		}
		
		// Stored even for a locked row, where nothing else happens after the sound.
		activity.selectedStage = stageIndex;
		
		if(unlocked){
			if(stageIndex == 50){
				activity.openEnding();
			}
			else{
				activity.showStageDialog(stageIndex);
			}
		}
	}

}
