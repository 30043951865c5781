package com.five_corp.ad;

/**
 * Stand-in for the FiveAd SDK's ad states.
 */
public enum FiveAdState {
    NOT_LOADED,
    LOADED
}
