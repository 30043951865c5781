package com.socdm.d.adgeneration.interstitial.templates.b;

import android.view.View;

/**
 * Stand-in for the ADG SDK's interstitial template part: it hands on its view.
 */
public interface b {
    View get();
}
