/*
 * Robolectric tests of the stage list. Rows show a key image for open or locked, and only an open
 * row shows the start dialog. The dialog's start button opens the search game with the stage
 * number in the "stage" extra. Helpers write clear flags straight into the app's preference file
 * and let the main looper run, so the list is redrawn before its rows are read. Each test gets a
 * fresh, fully set-up activity from the field initialisers.
 */
package jp.talrolor.android.bottixmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StageSelectActivityTest {

    /**
     * The controller is kept so a test can pause and resume this same activity, as happens when
     * the player returns from a game.
     */
    final ActivityController<StageSelectActivity> controller = Robolectric.buildActivity(StageSelectActivity.class).setup();
    final StageSelectActivity activity = controller.get();
    final ListView list = activity.findViewById(R.id.listView_StageSelect);
    /**
     * The start dialog is a view inside the layout, so the tests read its visibility instead of
     * looking for a window.
     */
    final View dialog = activity.findViewById(R.id.frameLayout_Dialog);

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the same file the screen reads its clear and lock flags
        // from.
        return activity.getSharedPreferences(activity.getString(R.string.action_settings), 0);
    }

    void clear(String key) {
        // apply() updates the in-memory values at once, so a read straight after sees the flag
        // even before it reaches disk.
        prefs().edit().putBoolean(key, true).apply();
    }

    /** The lock image of the list's row at that position, as the list shows it now. */
    int lockImage(int position) {
        // Lets queued layout run first; otherwise the rows may not yet reflect a change in the
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only rows on screen, so the list position is shifted by the first
        // visible one; for example, position 59 with 52 as the first visible row reads child 7. A
        // row off screen gives null and fails with a NullPointerException.
        ImageView lock = list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.imageView_Lock);
        return shadowOf(lock.getDrawable()).getCreatedFromResId();
    }

    void click(int position) {
        // Passes no view and uses the position as the id, so the screen's item listener sees only
        // the position, as it would from a tap.
        list.performItemClick(null, position, position);
    }

    Intent startStage() {
        activity.findViewById(R.id.imageButton_Dialog_Start).performClick();
        // Returns null when the start button opened nothing, which tests use to show a stage did
        // not start directly.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlyLevelOneIsOpenUntilStageZeroIsCleared() {
        // With nothing cleared, row 0 shows key_off and row 1 key_on, so key_off marks an open
        // stage and key_on a locked one.
        assertEquals(R.drawable.key_off120x120, lockImage(0));
        assertEquals(R.drawable.key_on120x120, lockImage(1));
        click(1);
        // Clicking a locked row leaves the start dialog hidden.
        assertEquals(View.GONE, dialog.getVisibility());

        click(0);
        assertEquals(View.VISIBLE, dialog.getVisibility());
        Intent game = startStage();
        assertEquals(BocchiSearchActivity.class.getName(), game.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as stage 0.
        assertEquals(0, game.getIntExtra("stage", -1));
        assertEquals(View.GONE, dialog.getVisibility());

        // Back from the game with stage 0 cleared: the list is drawn again.
        clear("00_clear");
        // Pausing and resuming the same activity is what makes it read the new clear flag and
        // redraw the rows.
        controller.pause().resume();
        assertEquals(R.drawable.key_off120x120, lockImage(1));
        click(1);
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertEquals(1, startStage().getIntExtra("stage", -1));
    }

    @Test
    public void levelElevenOpensAfterTheVideo() {
        // Clearing stage 9 is what makes the entry for stage 10 reachable.
        clear("09_clear");
        // Position 11 is an ad, so level 11 (stage 10) stands at 12.
        click(12);
        // selectedStage holds the stage of the clicked row, not its list position, so 12 maps to
        // 10.
        assertEquals(10, activity.selectedStage);
        // Level 11 does not start straight away; the start button instead asks with a dialog
        // titled by alert_title_level_11.
        assertNull(startStage());
        // Lets the main-looper work queued by the click run before the latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_title_level_11), shadowOf(choice).getTitle().toString());

        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued on the main looper; the unlock flag is checked
        // only after it.
        shadowOf(Looper.getMainLooper()).idle();
        // Level 11 uses an "11_locked" key, unlike the stage-numbered "NN_clear" keys, and a
        // default of true means only a stored false passes.
        assertFalse(prefs().getBoolean("11_locked", true));
        assertFalse(activity.skipResume);
        // After the unlock, the same start button starts stage 10 directly.
        assertEquals(10, startStage().getIntExtra("stage", -1));
    }

    @Test
    public void endEntryOpensTheEndingOnceStage49IsCleared() {
        // Scrolls to the last entry, position 59, before it is tapped, as a user would.
        list.setSelection(59);
        click(59);
        // Without 49_clear, a tap on the end entry starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        clear("49_clear");
        click(59);
        assertEquals(EndingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareWithoutTheTwitterAppShowsTheNotice() {
        // Opening the stage 0 dialog is needed for its share button to be reachable.
        click(0);
        activity.findViewById(R.id.imageButton_Dialog_Share).performClick();
        // Robolectric's package manager has no Twitter app installed, so sharing shows this
        // notice.
        assertEquals("Twitterがインストールされていません。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void backKeepsTheMusicPlaying() {
        // The music is started by hand so the final check shows that back and the following pause
        // keep it playing.
        BocchiApplication.instance.playBgm();
        activity.findViewById(R.id.imageButton_Back).performClick();
        controller.pause();
        assertTrue(activity.isFinishing());
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
    }
}
