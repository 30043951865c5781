/*
 * Self-reposting tick: each run scrolls the activity's scrollView 3 more pixels and reposts itself
 * 10 ms later. Once scrollOffset reaches offsetHeight - 90, it calls fadeOut() instead.
 */
package jp.talrolor.android.bottixmas;

class AutoScrollRunnable implements Runnable {

    final EndingActivity activity;

    AutoScrollRunnable(EndingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollOffset += 3;
        activity.scrollView.scrollTo(0, activity.scrollOffset);

        if (activity.scrollOffset < activity.offsetHeight - 90) {
            activity.handler.postDelayed(this, 10);
        } else {
            activity.fadeOut();
        }
    }
}
