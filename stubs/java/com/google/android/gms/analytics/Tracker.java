package com.google.android.gms.analytics;

/**
 * Stand-in for an analytics tracker: keeps the three switches it is given and sends nothing.
 */
public class Tracker {
    public final String trackingId;
    public boolean a;
    public boolean b;
    public boolean c;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }

    public void c(boolean enabled) {
        c = enabled;
    }
}
