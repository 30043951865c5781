package com.ad_stir.videoreward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdStir video reward SDK: a load ends in onLoad, and a shown video, which shows
 * nothing, ends at once in onStart, onReward, onFinished and onClose. Each callback is posted on
 * the main thread to the listener set when it runs.
 */
public class AdstirVideoReward {
    private final int slot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdstirVideoRewardListener listener;

    public static void init(Activity activity, String mediaId, int[] slots) {
    }

    public AdstirVideoReward(Activity activity, String mediaId, int slot) {
        this.slot = slot;
    }

    public void setAdstirVideoRewardListener(AdstirVideoRewardListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(0);
    }

    /**
     * Here the four events always come in this order; onStartFailed and onRewardCanceled, which
     * the listener declares, are never sent.
     */
    public void showRewardVideo() {
        post(1);
        post(2);
        post(3);
        post(4);
    }

    private void post(final int event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                switch (event) {
                    case 0: listener.onLoad(slot); break;
                    case 1: listener.onStart(slot); break;
                    case 2: listener.onReward(slot); break;
                    case 3: listener.onFinished(slot); break;
                    default: listener.onClose(slot); break;
                }
            }
        });
    }
}
