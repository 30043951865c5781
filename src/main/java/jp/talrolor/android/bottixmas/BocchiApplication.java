/*
 * Application that sets up shared static state in onCreate. It creates a one-stream SoundPool with
 * the select sound loaded and a looping BGM player, then starts Crashlytics, a Google Analytics
 * tracker and FiveAd limited to portrait interstitials. playBgm, pauseBgm and playSe read boolean
 * flags from the private preferences file named by R.string.action_settings, default to true, and
 * act only when their flag is on. The static fields stay null until onCreate has run, so the sound
 * methods depend on it.
 */
package jp.talrolor.android.bottixmas;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdFormat;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

import java.util.EnumSet;

public class BocchiApplication extends Application
{
    /**
     * Set to this in onCreate, so other classes such as EndingActivity can call the sound methods
     * without a Context.
     */
    public static BocchiApplication instance;
    public static MediaPlayer bgmPlayer;
    public static SoundPool soundPool;
    public static int seSoundId;
    public static GoogleAnalytics analytics;
    public static Tracker defaultTracker;
    
    public void playBgm() {
        if (this.getSharedPreferences(this.getString(R.string.action_settings), MODE_PRIVATE).getBoolean(this.getString(R.string.setting_bgm), true)) {
            BocchiApplication.bgmPlayer.start();
        }
    }
    
    public void pauseBgm() {
        // This reads the BGM flag, not a playing state, so with BGM switched off the pause is
        // skipped as well.
        if (this.getSharedPreferences(this.getString(R.string.action_settings), MODE_PRIVATE).getBoolean(this.getString(R.string.setting_bgm), true)) {
            BocchiApplication.bgmPlayer.pause();
        }
    }
    
    public void playSe() {
        if (this.getSharedPreferences(this.getString(R.string.action_settings), MODE_PRIVATE).getBoolean(this.getString(R.string.setting_se), true)) {
            // Plays at full volume on both channels, with priority 0, no loop (0) and normal rate
            // 1.0.
            BocchiApplication.soundPool.play(BocchiApplication.seSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        BocchiApplication.instance = this;
        // SoundPool.Builder exists from API 21. Older devices use the constructor with one music
        // stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            BocchiApplication.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        else {
            // Both paths allow only one stream.
            BocchiApplication.soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).setMaxStreams(1).build();
        }
        // The returned id is the one playSe passes to play.
        BocchiApplication.seSoundId = BocchiApplication.soundPool.load(this, R.raw.select01, 0);
        BocchiApplication.bgmPlayer = MediaPlayer.create(this, R.raw.bgm);
        BocchiApplication.bgmPlayer.setLooping(true);
        Fabric.with(this, new Crashlytics());
        BocchiApplication.analytics = GoogleAnalytics.getInstance(this);
        // The dispatch period is in seconds, so stored hits are sent every 1800 s, or 30 minutes.
        BocchiApplication.analytics.setLocalDispatchPeriod(1800);
        BocchiApplication.defaultTracker = BocchiApplication.analytics.newTracker("UA-XXXXXXXX-X");
        BocchiApplication.defaultTracker.a(true);
        BocchiApplication.defaultTracker.c(true);
        BocchiApplication.defaultTracker.b(true);
        final FiveAdConfig fiveAdConfig = new FiveAdConfig("FIVE_APP_ID");
        fiveAdConfig.formats = EnumSet.of(FiveAdFormat.INTERSTITIAL_PORTRAIT);
        fiveAdConfig.isTest = false;
        FiveAd.initialize(this, fiveAdConfig);
        // Loading is enabled only after initialize has received the config.
        FiveAd.getSingleton().enableLoading(true);
    }
}
