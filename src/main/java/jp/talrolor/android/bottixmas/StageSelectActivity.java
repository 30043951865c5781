/*
 * Lists the stages and, when one is picked, fills a dialog frame in the layout with its picture
 * and level number. The dialog's buttons start, share or close, and unlockStage writes the flag
 * that the start button's listener reads. The activity holds the chosen stage and the reward-video
 * flags for its listeners. onResume redraws the list only after a stage has been started and while
 * no video is up.
 */
package jp.talrolor.android.bottixmas;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * The stage list, with the dialog that starts a stage. rewardPending, videoAdShown and
 * waitingForVideo follow the reward video that opens a locked level (see
 * StageSelectRewardListener).
 */
public class StageSelectActivity extends TwitterShareActivity {
	
	/**
	 * 0-based like the LevelData arrays; unlockStage adds 1 to it for the preference key.
	 */
	int selectedStage;
	StageSelectActivity self;
	/**
	 * Built by the field initialiser, so it already exists when onCreate passes listeners around.
	 */
	StageSelectRewardListener rewardListener = new StageSelectRewardListener(this);
	AlertDialog waitDialog;
	boolean rewardPending = false;
	boolean videoAdShown = false;
	boolean waitingForVideo = false;
	// Set while a reward video is on screen, so that its resume leaves the screen as it is.
	boolean skipResume = false;
	// Set when a stage starts, so that the list is drawn again on the way back.
	boolean returnedFromGame = false;
	private StageSelectAdapter adapter;
	
	@Override
	protected void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.activity_stage_select);
		self = this;
		adapter = new StageSelectAdapter(this);
		ListView listView = findViewById(R.id.listView_StageSelect);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StageItemClickListener(this));
		findViewById(R.id.imageButton_Back).setOnClickListener(new StageSelectBackListener(this));
		findViewById(R.id.imageButton_HowToPlay).setOnClickListener(new HowToPlayClickListener(this));
		findViewById(R.id.imageButton_Dialog_Start).setOnClickListener(new RewardVideoStartListener(this, new RewardVideoDialogListener(this), new EmptyDialogListener(this)));
		findViewById(R.id.imageButton_Dialog_Share).setOnClickListener(new ShareTwitterListener(this));
		findViewById(R.id.imageButton_Dialog_Close).setOnClickListener(new HideDialogListener(this));
	}
	
	public void showStageDialog(int stage){
		((ImageView)findViewById(R.id.imageView_Dialog_Picture)).setImageResource(LevelData.questionImages[stage]);
		// stage indexes the LevelData arrays directly and must lie within their range.
		LevelData.setLevelNumber(stage, findViewById(R.id.imageView_Dialog_Level_1), findViewById(R.id.imageView_Dialog_Level_2));
		// The dialog is a frame in this layout made visible, not a separate window.
		findViewById(R.id.frameLayout_Dialog).setVisibility(View.VISIBLE);
	}
	
	// The key is the one RewardVideoStartListener reads: 1-based, so stage 10 stores "11_locked".
	public void unlockStage(){
		SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.action_settings), MODE_PRIVATE).edit();
		editor.putBoolean(String.format("%02d_locked", selectedStage + 1), false);
		// apply writes in the background, so the value is readable at once in memory but may reach
		// disk later.
		editor.apply();
	}
	
	public void openEnding(){
		startActivity(new Intent(this, EndingActivity.class));
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Clearing the flag first means later resumes redraw again only after another stage has
		// started.
		if(!skipResume && returnedFromGame){
			returnedFromGame = false;
			adapter.notifyDataSetChanged();
		}
	}
}
