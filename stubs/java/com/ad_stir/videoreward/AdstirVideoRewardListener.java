package com.ad_stir.videoreward;

/**
 * Stand-in for the AdStir video reward SDK's listener.
 */
public interface AdstirVideoRewardListener {
    void onLoad(int slot);

    void onFailed(int slot);

    void onStart(int slot);

    void onStartFailed(int slot);

    void onFinished(int slot);

    void onReward(int slot);

    void onRewardCanceled(int slot);

    void onClose(int slot);
}
