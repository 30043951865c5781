/*
 * Runs one stage of a find-the-spot game. loadStage shows the question image for this.stage and
 * posts a 60-second timeout. onZoomTouch maps each touch into the 1280-wide source image and tests
 * it against the stage's target box. A hit marks the stage cleared, stops the timeout, shows an ad
 * or a review dialog, swaps in the answer image and opens the popup. advanceStage unlocks a later
 * stage, resets the per-stage flags and loads the next question. Banner, web, i-mobile and
 * rewarded video ads are set up in onCreate, stopped in onPause and resumed in onResume.
 */
package jp.talrolor.android.bottixmas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad_stir.videoreward.AdstirVideoReward;
import com.ad_stir.videoreward.AdstirVideoRewardListener;
import com.five_corp.ad.FiveAdInterstitial;
import com.socdm.d.adgeneration.ADG;

import java.util.Date;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class BocchiSearchActivity extends TwitterShareActivity implements ZoomTouchListener
{
    /**
     * Index into the LevelData arrays, read from the launching intent; stage 49 leads to the
     * ending.
     */
    int stage;
    /**
     * Display width in pixels, used as the divisor when touches are mapped into source-image
     * space.
     */
    int screenWidth;
    float density;
    /**
     * Set once the target is hit; it blocks further hit checks and stops onResume from reposting
     * the timeout.
     */
    boolean answered;
    boolean firstResume;
    Handler timerHandler;
    /**
     * Read together with answered in onResume, and reset to false in onCreate and advanceStage.
     */
    boolean timeExpired;
    boolean rewardPending;
    boolean videoAdShown;
    boolean waitingForVideo;
    boolean paused;
    /**
     * Set by startLoading; while true the back key is swallowed.
     */
    boolean loading;
    Handler loadHandler;
    Handler popupHandler;
    Date startTime;
    /**
     * Holds the same object as this, assigned in onCreate and passed to the ad SDKs.
     */
    BocchiSearchActivity activity;
    FiveAdInterstitial interstitialAd;
    AlertDialog waitDialog;
    private AdstirVideoRewardListener rewardListener;
    private Runnable timeoutTask;
    public Runnable loadTask;
    ADG adView;
    
    /**
     * The handlers are created here, so they post to the looper of the thread that builds the
     * activity.
     */
    public BocchiSearchActivity() {
        this.answered = false;
        this.firstResume = true;
        this.timerHandler = new Handler();
        this.timeExpired = false;
        this.rewardPending = false;
        this.videoAdShown = false;
        this.waitingForVideo = false;
        this.paused = false;
        this.loading = false;
        this.loadHandler = new Handler();
        this.popupHandler = new Handler();
        this.rewardListener = new SearchRewardListener(this);
        this.timeoutTask = new ImobileAdRunnable(this);
        this.loadTask = new LoadingProgressRunnable(this);
    }
    
    /**
     * Writes the unlock key with stage + 2 in two digits, so stage 3 writes "05_locked" = false.
     * The per-stage flags are cleared before the increment. The old question bitmap is recycled
     * before loadStage sets the new one, and the rewarded video is reloaded for the next stage.
     */
    final void advanceStage() {
        final SharedPreferences.Editor edit = this.getSharedPreferences(this.getString(R.string.action_settings), MODE_PRIVATE).edit();
        edit.putBoolean(String.format("%02d_locked", this.stage + 2), false);
        edit.apply();
        this.findViewById(R.id.frameLayout_Popup).setVisibility(View.GONE);
        AdstirRewardHolder.rewardVideo.load();
        this.answered = false;
        this.rewardPending = false;
        this.videoAdShown = false;
        this.timeExpired = false;
        this.waitingForVideo = false;
        ++this.stage;
        ((ZoomImageView)this.findViewById(R.id.imageView_Question)).recycle();
        this.loadStage();
    }
    
    private void openEndingScreen() {
        this.startActivity(new Intent(this, EndingActivity.class));
    }
    
    /**
     * Example with screenWidth 720, imageRect.left -100, scale 2.0 and touch x 260: (100 + 260) /
     * 2 = 180, and 180 * 1280 / 720 = 320. Y is divided by the width too, so the image keeps its
     * aspect ratio. The hit box is open at its edges: x must lie strictly within 60 of the target
     * and y strictly within 80, so with target x 320 a touch mapped to 380 misses.
     */
    @Override
    public void onZoomTouch(final ZoomImageView zoomImageView, final MotionEvent motionEvent) {
        final Rect imageRect = zoomImageView.getImageRect();
        final float imageScale = zoomImageView.getImageScale();
        // Map the touch into the coordinate space of the 1280px-wide source image.
        final int touchX = (int)((-imageRect.left + motionEvent.getX()) / imageScale * 1280.0f / this.screenWidth);
        final int touchY = (int)((-imageRect.top + motionEvent.getY()) / imageScale * 1280.0f / this.screenWidth);
        Log.d("point", touchX + ":" + touchY);
        if (!this.answered) {
            final int targetX = LevelData.levelPositions[this.stage][0];
            final int targetY = LevelData.levelPositions[this.stage][1];
            if (touchX > targetX - 60) {
                if (touchX < targetX + 60) {
                    if (touchY > targetY - 80) {
                        if (touchY < targetY + 80) {
                            final SharedPreferences sharedPreferences = this.getSharedPreferences(this.getString(R.string.action_settings), MODE_PRIVATE);
                            // The clear flag is read here before it is written below, so the first
                            // clear of stage 6 always sees false.
                            final String clearKey = String.format("%02d_clear", this.stage);
                            // Stage 6 shows the review dialog instead of the ad unless it was
                            // cleared before or the "review" flag is set.
                            if (this.stage != 6 || sharedPreferences.getBoolean(clearKey, false) || sharedPreferences.getBoolean("review", false)) {
                                ImobileSdkAd.showAd(this.activity, "IMOBILE_SPOT_ID_3");
                                // The interstitial step runs 500 ms after the i-mobile ad is
                                // requested.
                                this.popupHandler.postDelayed(new InterstitialRunnable(this), 500L);
                            }
                            else {
                                this.showReviewDialog();
                            }
                            // Removing the timeout here keeps it from firing after the stage is
                            // answered.
                            this.timerHandler.removeCallbacks(this.timeoutTask);
                            this.answered = true;
                            final SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean(clearKey, true);
                            edit.apply();
                            // The question bitmap is recycled before the answer image from
                            // answerImages replaces it.
                            zoomImageView.recycle();
                            zoomImageView.setImageResourceId(LevelData.answerImages[this.stage]);
                            this.showPopup();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Each call posts one more timeoutTask. The only callers are onCreate and advanceStage, and by
     * the time advanceStage runs, the hit in onZoomTouch has already removed the previous timeout.
     * Zoom is held between 1.0x and 2.0x.
     */
    public void loadStage() {
        final ZoomImageView zoomImageView = this.findViewById(R.id.imageView_Question);
        zoomImageView.setMaxScale(2.0f);
        zoomImageView.setMinScale(1.0f);
        zoomImageView.setImageResourceId(LevelData.questionImages[this.stage]);
        LevelData.setLevelNumber(this.stage, this.findViewById(R.id.imageView_Level_1), this.findViewById(R.id.imageView_Level_2));
        this.timerHandler.postDelayed(this.timeoutTask, 60000L);
    }
    
    public void showPopup() {
        this.findViewById(R.id.frameLayout_Popup).setVisibility(View.VISIBLE);
        // At stage 49 the Next button becomes INVISIBLE, so it still takes space, and the
        // ending screen opens.
        if (this.stage == 49) {
            this.findViewById(R.id.imageButton_NextStage).setVisibility(View.INVISIBLE);
            this.openEndingScreen();
        }
    }
    
    /**
     * Hides the popup, shows the waiting frame and starts loadTask after 10 ms. startTime records
     * when loading began, and loading blocks the back key until it is cleared.
     */
    public void startLoading() {
        this.loading = true;
        this.findViewById(R.id.frameLayout_Popup).setVisibility(View.GONE);
        this.findViewById(R.id.frameLayout_Waiting).setVisibility(View.VISIBLE);
        this.findViewById(R.id.imageButton_Start).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.textView_Loading2).setVisibility(View.VISIBLE);
        ((TextView)this.findViewById(R.id.textView_Loading)).setText("Loading...");
        this.startTime = new Date();
        this.loadHandler.postDelayed(this.loadTask, 10L);
    }
    
    /**
     * The dialog cannot be cancelled, so the user must press one of the buttons. The negative
     * button has a null listener and only dismisses the dialog.
     */
    public void showReviewDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert_review_title);
        builder.setMessage(R.string.alert_review_content);
        builder.setPositiveButton(R.string.alert_review_yes, new RateAppClickListener(this));
        builder.setNegativeButton(R.string.alert_review_no, null);
        builder.setCancelable(false);
        builder.create().show();
    }
    
    @Override
    @SuppressLint({ "SetJavaScriptEnabled" })
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bocchi_search);
        this.activity = this;
        this.timeExpired = false;
        // getExtras() must be non-null here, or this line throws. A missing "stage" key gives 0.
        this.stage = this.getIntent().getExtras().getInt("stage");
        final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        this.screenWidth = point.x;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.density = displayMetrics.density;
        this.interstitialAd = new FiveAdInterstitial(this, "FIVE_SLOT_ID");
        this.interstitialAd.loadAd();
        this.findViewById(R.id.imageButton_Back).setOnClickListener(new ExitClickListener(this));
        this.findViewById(R.id.imageButton_Tweet).setOnClickListener(new BocchiTwitterClickListener(this));
        this.findViewById(R.id.imageButton_Friend).setOnClickListener(new TwitterButtonClickListener(this));
        final ContinueDialogListener continueDialogListener = new ContinueDialogListener(this);
        final NoOpClickListener noOpClickListener = new NoOpClickListener(this);
        this.findViewById(R.id.imageButton_NextStage).setOnClickListener(new LevelSelectClickListener(this, continueDialogListener, noOpClickListener));
        this.findViewById(R.id.imageButton_Start).setOnClickListener(new NextLevelClickListener(this));
        this.findViewById(R.id.imageButton_Close).setOnClickListener(new ClosePopupClickListener(this));
        // loadStage runs after the views and listeners are set up and posts the first 60-second
        // timeout.
        this.loadStage();
        final LinearLayout linearLayout = this.findViewById(R.id.linearLayout_AD);
        adView = new ADG(this);
        adView.setLocationId("ADG_LOCATION_ID");
        adView.setAdFrameSize(ADG.AdFrameSize.SP);
        linearLayout.addView(adView);
        adView.start();
        final WebView webView = this.findViewById(R.id.webView_AD);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl("http://ads.example/ad/0162_bottixmas/rectangle_loading/ad1.php");
        webView.setBackgroundColor(Color.TRANSPARENT);
        ImobileSdkAd.start("IMOBILE_SPOT_ID_1");
        ImobileSdkAd.start("IMOBILE_SPOT_ID_3");
        // The rewarded video is stored in the static AdstirRewardHolder, so advanceStage can
        // reload it. Its listener is set before the first load.
        AdstirVideoReward.init(this.activity, "ADSTIR_MEDIA_ID", new int[] { 1 });
        AdstirRewardHolder.rewardVideo = new AdstirVideoReward(this.activity, "ADSTIR_MEDIA_ID", 1);
        AdstirRewardHolder.rewardVideo.setAdstirVideoRewardListener(this.rewardListener);
        AdstirRewardHolder.rewardVideo.load();
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // While loading, returning false without calling super means the default back action
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.loading) {
                return false;
            }
            // Outside loading, back sets skipAdDestroy and recycles the question bitmap before
            // super handles the key.
            this.skipAdDestroy = true;
            ((ZoomImageView)this.findViewById(R.id.imageView_Question)).recycle();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
        // The timeout is removed so it cannot fire while paused; onResume reposts a full 60
        // seconds, so time spent before the pause is not carried over.
        this.timerHandler.removeCallbacks(this.timeoutTask);
        if (this.adView != null) {
            this.adView.stop();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
        // The first resume follows onCreate, which already posted the timeout, so only later
        // resumes show the i-mobile ad and repost the timeout.
        if (this.firstResume) {
            this.firstResume = false;
        }
        else {
            ImobileSdkAd.showAd(this, "IMOBILE_SPOT_ID_2");
            if (!this.answered && !this.timeExpired) {
                this.timerHandler.postDelayed(this.timeoutTask, 60000L);
            }
        }
        if (this.adView != null) {
            this.adView.start();
        }
    }
}
