/*
 * Checks the ending screen: the text and size of its rows, the blocked back key, and the timed
 * scroll that ends it. A second test checks that back on the how-to-play screen keeps the music
 * playing.
 */
package jp.talrolor.android.bottixmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EndingActivityTest {

    @Test
    public void rowsHoldTheEndingLinesAndTheScrollEndsTheScreen() {
        EndingActivity activity = Robolectric.buildActivity(EndingActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView_Ending);
        EndingListAdapter adapter = (EndingListAdapter) list.getAdapter();

        // Line n of the ending stands at row n + 32; the rows between are blank.
        TextView first = (TextView) adapter.getView(33, null, list);
        // getView is called directly with no view to reuse, so each call builds its own row.
        assertEquals(activity.getString(R.string.ending_001), first.getText().toString());
        assertEquals(14f, first.getTextSize(), 0f);
        TextView large = (TextView) adapter.getView(32 + 51, null, list);
        assertEquals(activity.getString(R.string.ending_051), large.getText().toString());
        assertEquals(20f, large.getTextSize(), 0f);
        assertEquals(0, adapter.getItemViewType(34));
        assertEquals(1, adapter.getItemViewType(32 + 289));
        // offsetHeight is already set once creation is done, before any layout pass.
        assertTrue(activity.offsetHeight > 0);

        // Back is consumed while the credits run, and it does not finish the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // The list is laid out at the height of all its rows, and the text rises as it scrolls.
        shadowOf(Looper.getMainLooper()).idle();
        // The list's height equals offsetHeight, the height of all its rows together.
        assertEquals(activity.offsetHeight, list.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.scrollOffset > 0);
        // scrollOffset and the scroll view's position move together.
        assertEquals(activity.scrollOffset, activity.scrollView.getScrollY());

        // On to the end and the fade-out. Each scroll also draws a frame, which moves the host's
        // clock on, so a 3 px step takes more than 10 ms here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.offsetHeight * 10L + 5000));
        // The scroll must reach at least 90 px short of the end before the screen finishes.
        assertTrue(activity.scrollOffset >= activity.offsetHeight - 90);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void howToPlayBackReturnsWithTheMusicPlaying() {
        ActivityController<HowToPlayActivity> controller = Robolectric.buildActivity(HowToPlayActivity.class).setup();
        // The music is started here so that it is playing before back is pressed.
        BocchiApplication.instance.playBgm();
        controller.get().findViewById(R.id.imageButton_Back).performClick();
        controller.pause();
        assertTrue(controller.get().isFinishing());
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
    }
}
