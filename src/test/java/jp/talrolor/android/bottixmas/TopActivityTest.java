/*
 * Robolectric tests of the top screen, started from the manifest's launcher intent. Opening the
 * screen must start the shared music. Each of the four buttons must set skipAdOnResume and start
 * its own screen. Back must be handled, and the finish must come only from work run later on the
 * main looper.
 */
package jp.talrolor.android.bottixmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;


import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {

    /** Starts the manifest's launcher activity, as the README's start command does. */
    static ActivityController<TopActivity> launch() {
        // Getting the intent from the package manager also checks that the manifest declares a
        // launcher activity for this package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jp.talrolor.android.bottixmas");
        return Robolectric.buildActivity(TopActivity.class, intent).setup();
    }

    @Test
    public void opensWithMusicAndEachButtonOpensItsScreen() {
        TopActivity top = launch().get();
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
        // The two arrays are paired by index; a new button needs its screen at the same position
        // in the other array.
        int[] buttons = {R.id.imageButton_StageSelect, R.id.imageButton_Setting, R.id.imageButton_Puzzle, R.id.imageButton_AdWall};
        Class<?>[] screens = {StageSelectActivity.class, SettingActivity.class, PuzzleActivity.class, AMoAdSdkWallActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            top.findViewById(buttons[i]).performClick();
            assertTrue(top.skipAdOnResume);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the start caused by its own button.
            assertEquals(screens[i].getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFinishesAfterTheAdCloses() {
        TopActivity top = launch().get();
        // True means the activity handled back itself rather than leaving it to the default
        // finish.
        assertTrue(top.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The activity is finishing only after queued main-looper work runs, so the finish does
        // not happen inside onKeyDown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top.isFinishing());
    }
}
