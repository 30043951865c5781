/*
 * Shows the ending screen. Each list row is measured and the ListView's height is set to their
 * sum, so the whole list lays out inside the ScrollView. The BGM is paused, and the layout fades
 * in over 3 s with EndingAnimationListener. startScroll posts scrollTask to the handler, and
 * fadeOut fades the layout out over 3 s with EndingFinishListener. The back key is swallowed.
 */
package jp.talrolor.android.bottixmas;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ListView;
import android.widget.ScrollView;

public class EndingActivity extends Activity
{
    Handler handler;
    ScrollView scrollView;
    private Runnable scrollTask;
    /**
     * Starts at 0 and is handed to scrollTask through this activity.
     */
    int scrollOffset;
    /**
     * Sum of the measured row heights in pixels.
     */
    int offsetHeight;
    
    public EndingActivity() {
        this.handler = new Handler();
        this.scrollOffset = 0;
        this.scrollTask = new AutoScrollRunnable(this);
    }
    
    final void startScroll() {
        this.handler.post(this.scrollTask);
    }
    
    public void fadeOut() {
        final AlphaAnimation startAnimation = new AlphaAnimation(1.0f, 0.0f);
        startAnimation.setDuration(3000L);
        // Fill-after keeps the layout at alpha 0 once the fade-out ends.
        startAnimation.setFillAfter(true);
        startAnimation.setAnimationListener(new EndingFinishListener(this));
        this.findViewById(R.id.relativeLayout_Ending).startAnimation(startAnimation);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_ending);
        this.scrollView = this.findViewById(R.id.scrollView_Ending);
        final EndingListAdapter listAdapter = new EndingListAdapter(this);
        final ListView listView = this.findViewById(R.id.listView_Ending);
        listView.setAdapter(listAdapter);
        // Size the list to the total height of its rows so it lays out fully inside the scroll view.
        this.offsetHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); ++i) {
            final View view = listAdapter.getView(i, null, listView);
            if (view instanceof ViewGroup) {
                // Row groups get wrap content on both axes before they are measured.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Both measure specs are 0, which means UNSPECIFIED with size 0, so each row reports
            // its natural height.
            view.measure(0, 0);
            this.offsetHeight += view.getMeasuredHeight();
        }
        final ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // For example, rows of 100, 120 and 80 px give the list a height of 300 px.
        layoutParams.height = this.offsetHeight;
        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
        BocchiApplication.instance.pauseBgm();
        final AlphaAnimation startAnimation = new AlphaAnimation(0.0f, 1.0f);
        startAnimation.setDuration(3000L);
        startAnimation.setFillAfter(true);
        startAnimation.setAnimationListener(new EndingAnimationListener(this));
        this.findViewById(R.id.relativeLayout_Ending).startAnimation(startAnimation);
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // Back is consumed, so the ending cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
}
