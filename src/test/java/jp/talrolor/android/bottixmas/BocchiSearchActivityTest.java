/*
 * Drives BocchiSearchActivity end to end under Robolectric. Each test opens a stage through the
 * intent, runs the main looper until idle, and acts by touching the zoomable picture or clicking
 * buttons. Helpers turn source-picture coordinates into view coordinates, clear a stage and play
 * on, and read the shared preferences where clears and unlocks are stored. The tests cover the hit
 * window, zoom and pan, the time limit, the review request, locked levels, the ending, music on
 * back, the tweet notice and the banner's start and stop.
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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.socdm.d.adgeneration.ADG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BocchiSearchActivityTest {

    static ActivityController<BocchiSearchActivity> open(int stage) {
        // The 0-based stage index goes in the "stage" extra; setup runs the activity through
        // create, start and resume.
        Intent intent = new Intent().putExtra("stage", stage);
        ActivityController<BocchiSearchActivity> controller = Robolectric.buildActivity(BocchiSearchActivity.class, intent).setup();
        // Runs everything already posted to the main looper, so work queued during setup is done
        // before the test goes on.
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs(BocchiSearchActivity activity) {
        // Mode 0 is MODE_PRIVATE, and the file name is the one the app's screens use.
        return activity.getSharedPreferences(activity.getString(R.string.action_settings), 0);
    }

    /** Taps the picture where the source picture's pixel (x, y) is drawn now. */
    static void tap(BocchiSearchActivity activity, int x, int y) {
        ZoomImageView view = activity.findViewById(R.id.imageView_Question);
        Rect rect = view.getImageRect();
        // Source positions are in a 1280-wide picture space, and at scale s one source pixel
        // covers s * screenWidth / 1280 view pixels. Example: screenWidth 1080 at scale 2 gives
        // 1.6875, so source x 640 lands 1080 px right of rect.left.
        float perSource = view.getImageScale() * activity.screenWidth / 1280f;
        float viewX = rect.left + x * perSource;
        float viewY = rect.top + y * perSource;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point make a single tap, which the view passes
        // to the activity.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, viewX, viewY, 0));
    }

    static void tapTarget(BocchiSearchActivity activity) {
        // Each stage's answer point in source pixels, x then y.
        int[] target = LevelData.levelPositions[activity.stage];
        tap(activity, target[0], target[1]);
    }

    static int pictureColour(BocchiSearchActivity activity) {
        // Used only for comparison: a different corner pixel means a different picture was loaded.
        return ((ZoomImageView) activity.findViewById(R.id.imageView_Question)).bitmap.getPixel(0, 0);
    }

    @Test
    public void tapOnTheSpotClearsTheStageAndNextLoadsTheFollowingOne() {
        BocchiSearchActivity activity = open(0).get();
        View popup = activity.findViewById(R.id.frameLayout_Popup);
        int question = pictureColour(activity);

        // The hit window is 60 source pixels wide on each side and 80 high.
        int[] target = LevelData.levelPositions[0];
        // Each tap lands 4 source pixels past one edge of the window, so neither should count as
        // an answer.
        tap(activity, target[0] + 64, target[1]);
        tap(activity, target[0], target[1] - 84);
        assertFalse(activity.answered);
        // A miss neither sets answered nor shows the result popup.
        assertEquals(View.GONE, popup.getVisibility());

        tapTarget(activity);
        assertTrue(activity.answered);
        // Clear keys use the 0-based stage in two digits, so stage 0 gives "00_clear", while
        // unlock keys are 1-based.
        assertTrue(prefs(activity).getBoolean("00_clear", false));
        assertEquals(View.VISIBLE, popup.getVisibility());
        // Clearing the stage swaps in another picture.
        assertTrue(question != pictureColour(activity));

        activity.findViewById(R.id.imageButton_NextStage).performClick();
        // NEXT shows the waiting frame with the loading bar instead of starting the next stage at
        // once.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayout_Waiting).getVisibility());
        // The bar follows the wall clock: its start is put five seconds back.
        activity.startTime.setTime(activity.startTime.getTime() - 5000);
        // Running 20 ms of posted work lets the bar's update see the moved start time and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("Completed", ((TextView) activity.findViewById(R.id.textView_Loading)).getText().toString());
        View start = activity.findViewById(R.id.imageButton_Start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // START moves on to stage 1 and resets answered.
        assertEquals(1, activity.stage);
        assertFalse(activity.answered);
        // The test relies on the question pictures of stages 0 and 1 sharing the same corner
        // pixel.
        assertEquals(question, pictureColour(activity));
    }

    static MotionEvent touch(long time, int action, float... xy) {
        // Coordinates come as x,y pairs, one pair per finger, and pointer ids follow their order.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointer count, ids and coordinates are passed explicitly so that multi-finger events can
        // be built; the remaining arguments are zero, with precision 1.
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchAndDragThenTapStillFindTheSpot() {
        BocchiSearchActivity activity = open(3).get();
        ZoomImageView view = activity.findViewById(R.id.imageView_Question);
        // Two pinches, each spreading two fingers from 100 to 300 px apart: the zoom stops at the
        // maximum, 2.
        for (int pinch = 0; pinch < 2; pinch++) {
            view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 110, 150));
            // The pointer index sits in the action's upper bits, so this is the second finger
            // going down.
            view.dispatchTouchEvent(touch(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 150, 210, 150));
            for (int step = 1; step <= 10; step++) {
                // Each of the 10 steps moves both fingers 10 px outwards, so one pinch asks for a
                // factor of 3.
                view.dispatchTouchEvent(touch(10 + 10 * step, MotionEvent.ACTION_MOVE, 110 - 10 * step, 150, 210 + 10 * step, 150));
            }
            view.dispatchTouchEvent(touch(200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 150, 310, 150));
            view.dispatchTouchEvent(touch(210, MotionEvent.ACTION_UP, 10, 150));
        }
        // A delta of 0 demands exactly 2, which holds because the clamp returns maxScale itself
        // rather than a product.
        assertEquals(2f, view.getImageScale(), 0f);

        // A drag to the left and up pans, and the picture's edge stays at the view's edge.
        view.dispatchTouchEvent(touch(300, MotionEvent.ACTION_DOWN, 300, 300));
        // The second move goes far past the edge, so only moveTo's clamp keeps the picture
        // covering the view.
        view.dispatchTouchEvent(touch(320, MotionEvent.ACTION_MOVE, 200, 200));
        view.dispatchTouchEvent(touch(340, MotionEvent.ACTION_MOVE, -1000, -1000));
        view.dispatchTouchEvent(touch(360, MotionEvent.ACTION_UP, -1000, -1000));
        Rect rect = view.getImageRect();
        // right equals the view width because left was clamped to the view width minus the image
        // width.
        assertEquals(view.getWidth(), rect.right);
        assertEquals(view.getHeight(), rect.bottom);

        // tap converts through the current rectangle and scale, so the answer point is still hit
        // after the zoom and pan.
        tapTarget(activity);
        assertTrue(prefs(activity).getBoolean("03_clear", false));
    }

    @Test
    public void sixtySecondsWithoutAnAnswerExpireTheStageOnce() {
        BocchiSearchActivity activity = open(0).get();
        // One second short of the limit, nothing has expired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(activity.timeExpired);
        // Two more seconds carry the clock past 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.timeExpired);
    }

    @Test
    public void firstClearOfStageSixAsksForAReviewOnlyOnce() {
        BocchiSearchActivity activity = open(6).get();
        // The first clear of stage 6 brings up the review dialog.
        tapTarget(activity);
        AlertDialog review = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_review_title), shadowOf(review).getTitle().toString());

        // After the reset, a null latest dialog means no new dialog appeared at all.
        ShadowAlertDialog.reset();
        // A fresh activity must still know the request was made, so this second clear brings no
        // dialog.
        activity = open(6).get();
        tapTarget(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Clears the stage, then NEXT, the loading bar to its end, and START. */
    static void playOn(BocchiSearchActivity activity) {
        tapTarget(activity);
        activity.findViewById(R.id.imageButton_NextStage).performClick();
        // The same start-time shift as in the first test, so the bar completes on the next looper
        // run.
        activity.startTime.setTime(activity.startTime.getTime() - 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        activity.findViewById(R.id.imageButton_Start).performClick();
    }

    @Test
    public void eachLockedLevelNeedsTheVideoBeforeTheStageMovesOn() {
        // Stage 9 is level 10, so the first locked level ahead is 11.
        BocchiSearchActivity activity = open(9).get();
        // One screen plays on from level 11 to the next locked level, and its video plays too.
        int[][] levels = {{11, R.string.alert_title_level_11}, {21, R.string.alert_title_level_21}};
        for (int[] level : levels) {
            // Plays on until the stage just before the locked level: stage 9 for level 11, which
            // is already reached, and stage 19 for level 21.
            while (activity.stage < level[0] - 2) {
                playOn(activity);
            }
            tapTarget(activity);
            // NEXT on the stage before a locked level shows a choice dialog instead of moving on.
            activity.findViewById(R.id.imageButton_NextStage).performClick();
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(level[1]), shadowOf(choice).getTitle().toString());
            // The stage is unchanged while the dialog is up.
            assertEquals(level[0] - 2, activity.stage);

            // Pressing the positive button and idling the looper should move on to the locked
            // level and store its unlock.
            choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(level[0] - 1, activity.stage);
            // The key is the 1-based level, for example "11_locked"; the default of true makes a
            // missing key fail the check.
            assertFalse(prefs(activity).getBoolean(level[0] + "_locked", true));
        }
    }

    @Test
    public void clearingTheLastStageOpensTheEnding() {
        // Stage 49 is the last, so clearing it starts EndingActivity.
        BocchiSearchActivity activity = open(49).get();
        tapTarget(activity);
        assertEquals(EndingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesWithTheMusicPlaying() {
        ActivityController<BocchiSearchActivity> controller = open(0);
        // The music is started here so that it is playing before back is pressed.
        BocchiApplication.instance.playBgm();
        controller.get().findViewById(R.id.imageButton_Back).performClick();
        // Pausing runs the leaving path before the music is checked.
        controller.pause();
        assertTrue(controller.get().isFinishing());
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
    }

    @Test
    public void tweetWithoutTheTwitterAppShowsTheNotice() {
        BocchiSearchActivity activity = open(0).get();
        tapTarget(activity);
        activity.findViewById(R.id.imageButton_Tweet).performClick();
        // The test device has no Twitter app, so sharing after a clear shows the not-installed
        // notice.
        assertEquals("Twitterがインストールされていません。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void bannerRunsWithTheScreen() {
        ActivityController<BocchiSearchActivity> controller = open(0);
        LinearLayout banner = controller.get().findViewById(R.id.linearLayout_AD);
        // The banner's first child is the ADG view, whose started flag should follow pause and
        // resume.
        ADG adView = (ADG) banner.getChildAt(0);
        assertTrue(adView.started);
        controller.pause();
        assertFalse(adView.started);
        controller.resume();
        assertTrue(adView.started);
    }
}
