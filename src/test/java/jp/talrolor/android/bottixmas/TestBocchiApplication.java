/*
 * Robolectric uses this class in place of BocchiApplication, because its name is the app class
 * name with "Test" in front, in the same package.
 */
package jp.talrolor.android.bottixmas;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app under Robolectric: its fake media player needs media info before the BGM player is made.
 */
public class TestBocchiApplication extends BocchiApplication {
    @Override
    public void onCreate() {
        // Every data source reports a length of 1000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        super.onCreate();
    }
}
