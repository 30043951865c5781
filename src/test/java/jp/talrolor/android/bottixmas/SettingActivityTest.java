/*
 * Robolectric tests of the settings screen. The BGM and SE toggles must store false in the
 * preference file named by the action_settings string, swap their button images and stop or start
 * sound on the app's shared players. The share option must show a notice when its app is missing,
 * and the review button must open the store page. Preferences written by one activity stay for the
 * rest of the test, which the second open() relies on.
 */
package jp.talrolor.android.bottixmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each call builds and fully sets up a new activity; a second call in the same test reads what
     * the first one stored.
     */
    static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Gives the resource id that Robolectric's drawable shadow records for the image the button
     * shows, so images can be compared by R.drawable ids.
     */
    static int image(SettingActivity activity, int id) {
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void togglesStoreTheSettingAndShowIt() {
        SettingActivity activity = open();
        // Mode 0 is MODE_PRIVATE; this opens the same file the screen writes to, so the test can
        // read back what the toggles stored.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.action_settings), 0);
        // The music must be playing first, or the check that the BGM toggle stops it would pass
        // trivially.
        BocchiApplication.instance.playBgm();
        // A fresh preference store shows both "on" images, so both settings count as on when
        // nothing is stored.
        assertEquals(R.drawable.set_btn00_bgm_on1080x288, image(activity, R.id.imageButton_Bgm));
        assertEquals(R.drawable.set_btn01_se_on1080x288, image(activity, R.id.imageButton_Se));

        activity.findViewById(R.id.imageButton_Bgm).performClick();
        activity.findViewById(R.id.imageButton_Se).performClick();
        // A default of true means a missing key fails the check; only a stored false passes.
        assertFalse(prefs.getBoolean(activity.getString(R.string.setting_bgm), true));
        assertFalse(prefs.getBoolean(activity.getString(R.string.setting_se), true));
        assertFalse(BocchiApplication.bgmPlayer.isPlaying());
        // Clears the record of played sounds, so the next check sees only what playSe does with SE
        // switched off.
        shadowOf(BocchiApplication.soundPool).clearPlayed();
        BocchiApplication.instance.playSe();
        assertFalse(shadowOf(BocchiApplication.soundPool).wasResourcePlayed(R.raw.select01));

        // Opened again, the screen shows what is stored.
        activity = open();
        // The new activity shows the "off" images, read from the stored false values and not from
        // the first activity's state.
        assertEquals(R.drawable.set_btn00_bgm_off1080x288, image(activity, R.id.imageButton_Bgm));
        assertEquals(R.drawable.set_btn01_se_off1080x288, image(activity, R.id.imageButton_Se));
        activity.findViewById(R.id.imageButton_Bgm).performClick();
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
        activity.findViewById(R.id.imageButton_Se).performClick();
        // The record was cleared before and playSe played nothing then, so this hit comes from the
        // click that turned SE back on.
        assertTrue(shadowOf(BocchiApplication.soundPool).wasResourcePlayed(R.raw.select01));
    }

    @Test
    public void shareOptionWithoutItsAppShowsTheNoticeAndReviewOpensTheStore() {
        SettingActivity activity = open();
        // Robolectric's package manager has no LINE app installed, so this option takes its
        // not-installed branch.
        activity.findViewById(R.id.imageButton_Option2).performClick();
        assertEquals("LINEがインストールされていません。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No activity was started, so the missing app only produces the notice.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.imageButton_Review).performClick();
        // getNextStartedActivity returns the intent the review button started; the action and data
        // checks pin it to the store page for this package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=jp.talrolor.android.bottixmas", store.getDataString());
    }
}
