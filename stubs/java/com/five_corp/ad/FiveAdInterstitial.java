package com.five_corp.ad;

import android.content.Context;

/**
 * Stand-in for a FiveAd interstitial: a load always ends loaded, and a loaded ad shows nothing.
 */
public class FiveAdInterstitial {
    public final String slotId;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdInterstitial(Context context, String slotId) {
        this.slotId = slotId;
    }

    /**
     * The ad becomes loaded at once, inside this call, whereas the real SDK loads over the network
     * and may fail.
     */
    public void loadAd() {
        state = FiveAdState.LOADED;
    }

    public FiveAdState getState() {
        return state;
    }

    public boolean show() {
        return state == FiveAdState.LOADED;
    }
}
