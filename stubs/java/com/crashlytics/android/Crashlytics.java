package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit: it reports nothing, as there is no crash server here.
 */
public class Crashlytics {
}
