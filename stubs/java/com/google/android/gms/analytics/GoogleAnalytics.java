package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics: keeps its settings and sends nothing.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    public int localDispatchPeriod;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Only stored; Google Analytics dispatches queued hits at this interval.
     */
    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
