/*
 * Click handler that starts loading the next level. If that level is still locked, it first asks
 * the user through a choice dialog with the given yes and no listeners.
 */
package jp.talrolor.android.bottixmas;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

class LevelSelectClickListener implements View.OnClickListener {

    final BocchiSearchActivity activity;
    final DialogInterface.OnClickListener onYesListener;
    final DialogInterface.OnClickListener onNoListener;

    LevelSelectClickListener(BocchiSearchActivity activity,
                             DialogInterface.OnClickListener onYesListener,
                             DialogInterface.OnClickListener onNoListener) {
        this.activity = activity;
        this.onYesListener = onYesListener;
        this.onNoListener = onNoListener;
    }

    @Override
    public void onClick(View v) {
        BocchiApplication.instance.playSe();
        SharedPreferences settings = activity.getSharedPreferences(
                activity.getString(R.string.action_settings), Context.MODE_PRIVATE);

        for (int lockedStage : LevelData.lockedLevels) {
            String key = String.format("%02d_locked", lockedStage);

            // stage is 0-based, so stage + 2 is the 1-based number of the next level. For example,
            // stage 9 checks level 11 under the key "11_locked", and a missing key counts as
            // locked. On this path the popup stays visible.
            if (activity.stage + 2 == lockedStage && settings.getBoolean(key, true)) {
                activity.showChoiceDialog(lockedStage, onYesListener, onNoListener);
                return;
            }
        }

        // Reached only when no lock applies. The popup is hidden before loading starts.
        activity.findViewById(R.id.frameLayout_Popup).setVisibility(View.GONE);
        activity.startLoading();
    }
}
