package com.five_corp.ad;

/**
 * Stand-in for the FiveAd SDK's ad formats.
 */
public enum FiveAdFormat {
    INTERSTITIAL_PORTRAIT
}
