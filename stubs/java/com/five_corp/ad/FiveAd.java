package com.five_corp.ad;

import android.content.Context;

/**
 * Stand-in for the FiveAd SDK: keeps its config and whether loading is on; there is no ad server.
 */
public class FiveAd {
    private static FiveAd singleton;
    public final FiveAdConfig config;
    public boolean loadingEnabled;

    private FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static void initialize(Context context, FiveAdConfig config) {
        singleton = new FiveAd(config);
    }

    public static FiveAd getSingleton() {
        return singleton;
    }

    public void enableLoading(boolean enabled) {
        loadingEnabled = enabled;
    }
}
