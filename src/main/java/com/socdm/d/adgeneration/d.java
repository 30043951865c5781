/*
 * ADGCheckListener callbacks for an ADG. On isAd it calls ADG.access$3100 and then
 * ADG.access$2800, but only when adg.B is true. On noAd it logs through i.a and calls
 * ADG.access$2800 only when adg.A is true.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.i;

class d extends ADGCheckListener {
    d(final ADG$SwapWebViewTask$1 task, final ADG adg) {
        super(adg);
    }

    @Override
    public void isAd(final ADG adg) {
        if (adg.B) {
            ADG.access$3100(adg);
            ADG.access$2800(adg);
        }
    }

    @Override
    public void noAd(final ADG adg) {
        i.a("backWebView is not able to load the ad yet.");
        if (adg.A) {
            ADG.access$2800(adg);
        }
    }
}
