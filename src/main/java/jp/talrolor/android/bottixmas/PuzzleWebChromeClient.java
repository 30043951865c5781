/*
 * Handles alert() calls from the page's JavaScript by turning two exact messages into native
 * dialogs. Any other message shows nothing.
 */
package jp.talrolor.android.bottixmas;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PuzzleWebChromeClient extends WebChromeClient {

    final PuzzleActivity activity;

    PuzzleWebChromeClient(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (message.equals("Game over!")) {
            new AlertDialog.Builder(activity.self)
                    .setTitle("残念!")
                    .setMessage("ゲームオーバー...")
                    .setPositiveButton("OK", null)
                    .show();
        } else if (message.equals("You win!")) {
            new AlertDialog.Builder(activity.self)
                    .setTitle("おめでとう!")
                    .setMessage("ゲームクリア!")
                    .setPositiveButton("OK", null)
                    .show();
        }

        // confirm() lets the script's alert() call return. Returning true tells the WebView the
        // alert was handled, so it shows no dialog of its own, and unmatched messages take this
        // path too.
        result.confirm();
        return true;
    }
}
