/*
 * Dialog button handler that stores review = true in preferences and then opens the app's store
 * page.
 */
package jp.talrolor.android.bottixmas;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateAppClickListener implements DialogInterface.OnClickListener {

    final BocchiSearchActivity activity;

    RateAppClickListener(BocchiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Google Play Storeを起動する
        SharedPreferences settings = activity.getSharedPreferences(
                activity.getString(R.string.action_settings), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The flag goes into the same preferences file that LevelSelectClickListener opens by the
        // action_settings name. apply() writes in the background, so the store launch does not
        // wait for it.
        editor.putBoolean("review", true);
        editor.apply();

        // ACTION_VIEW with a URL built from getPackageName() lets the system choose an app that
        // can open the page.
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
