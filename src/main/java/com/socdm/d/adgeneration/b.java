/*
 * Ad-check listener built with the web-view client: a found ad triggers nothing, and with no ad it
 * behaves like class a's noAd.
 */
package com.socdm.d.adgeneration;

class b extends ADGCheckListener {
    b(final ADG.ADGWebViewClient client, final ADG adg) {
        super(adg);
    }

    @Override
    public void isAd(final ADG adg) {
    }

    /**
     * Only the no-ad case acts, and only when A is set.
     */
    @Override
    public void noAd(final ADG adg) {
        if (adg.A) {
            ADG.access$1300(adg, adg.a());
        }
    }
}
