package com.socdm.d.adgeneration;

import android.content.Context;

/**
 * Stand-in for the ADG SDK's shared ad request settings.
 */
public class SharedAdParams {
    public SharedAdParams(Context context, String s, String s2, String s3) {
    }
}
