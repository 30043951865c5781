/*
 * Shows the how-to-play layout; its back button gets a HowToPlayCloseListener built with this
 * activity.
 */
package jp.talrolor.android.bottixmas;

import android.os.Bundle;

public class HowToPlayActivity extends TwitterShareActivity
{
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_how_to_play);
        this.findViewById(R.id.imageButton_Back).setOnClickListener(new HowToPlayCloseListener(this));
    }
}
