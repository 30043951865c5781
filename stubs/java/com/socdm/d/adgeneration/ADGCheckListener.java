package com.socdm.d.adgeneration;

/**
 * Stand-in for the ADG SDK's answer to whether an ad is there.
 */
public abstract class ADGCheckListener {
    public ADGCheckListener(ADG adg) {
    }

    public abstract void isAd(ADG adg);

    public abstract void noAd(ADG adg);
}
