/*
 * Robolectric tests of the puzzle screen. JUnit makes a new test instance for each test method, so
 * the field initialisers give every test its own fully set-up activity and web view. The first
 * test checks the page load and the back flow, and that the app's shared background music survives
 * the flow. The second test calls the page's chrome client directly and checks which alert
 * messages turn into dialogs.
 */
package jp.talrolor.android.bottixmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so the layout is inflated and
     * the page load has been requested before any test body runs.
     */
    final ActivityController<PuzzleActivity> controller = Robolectric.buildActivity(PuzzleActivity.class).setup();
    final PuzzleActivity activity = controller.get();
    final WebView webView = activity.findViewById(R.id.webView_Puzzle);

    @Test
    public void loadsThePageAndBackAsksBeforeReturningToTop() throws Exception {
        // Robolectric's web view loads nothing; its shadow only records the last URL asked for, so
        // the test checks the URL here and proves the asset exists separately below.
        assertEquals("file:///android_asset/puzzle.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // AssetManager.open throws an IOException if puzzle.html is not packaged, which fails the
        // test through the throws clause.
        activity.getAssets().open("puzzle.html").close();

        // The music is started by hand so the check at the end can show that leaving for the top
        // screen does not stop it.
        BocchiApplication.instance.playBgm();
        activity.findViewById(R.id.imageButton_Back).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued on the main looper, so a posted finish has
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing after the finish matches the order on a device, so the music check also covers
        // whatever the activity does in onPause.
        controller.pause();
        assertTrue(activity.isFinishing());
        assertTrue(BocchiApplication.bgmPlayer.isPlaying());
    }

    @Test
    public void pageAlertsShowTheirDialogs() {
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        boolean[] confirmed = new boolean[1];
        // JsResult calls its receiver on both confirm and cancel, so the flag shows the client
        // answered the page, not which way.
        JsResult result = new JsResult(r -> confirmed[0] = true);

        // True means the client handled the alert itself, so the web view shows no default dialog
        // of its own.
        assertTrue(client.onJsAlert(webView, "", "You win!", result));
        assertEquals("おめでとう!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The flag is already set with no dialog button pressed, so the result is answered inside
        // onJsAlert.
        assertTrue(confirmed[0]);
        // The same result and flag are reused; the flag is still true from before, so only the new
        // title is checked here.
        assertTrue(client.onJsAlert(webView, "", "Game over!", result));
        assertEquals("残念!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Clears the record of shown dialogs, so the null below proves that this message shows
        // none at all.
        ShadowAlertDialog.reset();
        // Any message other than the two known ones is still reported as handled, yet it shows no
        // dialog.
        assertTrue(client.onJsAlert(webView, "", "Hello", result));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
