package com.five_corp.ad;

import java.util.EnumSet;

/**
 * Stand-in for the FiveAd SDK's settings.
 */
public class FiveAdConfig {
    public final String appId;
    public EnumSet<FiveAdFormat> formats;
    public boolean isTest;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
