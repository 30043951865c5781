/*
 * Handles the result of an ad check for an ADG view: when an ad is present it picks one of two ADG
 * static helpers depending on m_2's rotation time, and when none is present it acts only if the
 * flag A is set.
 */
package com.socdm.d.adgeneration;

class a extends ADGCheckListener {
    a(final ADG adg, final ADG adg2) {
        super(adg2);
    }

    /**
     * A positive rotation time sends the ad to access$2800 and returns early; otherwise only
     * access$1300 runs.
     */
    @Override
    public void isAd(final ADG adg) {
        // m_2 is checked for null first, so a missing value takes the access$1300 path instead of
        // failing.
        if (adg.m_2 != null && adg.m_2.getRotationTime() > 0) {
            ADG.access$2800(adg);
            return;
        }
        ADG.access$1300(adg, adg.a());
    }

    /**
     * With no ad, access$1300 runs only when A is set.
     */
    @Override
    public void noAd(final ADG adg) {
        if (adg.A) {
            ADG.access$1300(adg, adg.a());
        }
    }
}
