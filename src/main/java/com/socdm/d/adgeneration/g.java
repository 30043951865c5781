/*
 * Passes its context and three strings unchanged to SharedAdParams and adds no state of its own.
 */
package com.socdm.d.adgeneration;

import android.content.Context;

class g extends SharedAdParams
{
    g(final Context context, final String s, final String s2, final String s3) {
        super(context, s, s2, s3);
    }
}
