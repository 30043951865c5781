/*
 * An ImageView whose size is given in dp and whose picture comes from the app's assets through
 * utils.b.a; get hands back the view itself.
 */
package com.socdm.d.adgeneration.interstitial.templates.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.socdm.d.adgeneration.utils.f;

public class a extends ImageView implements b
{
    /**
     * Width and height are in dp and converted to pixels. A missing or undecodable asset leaves
     * the view blank at that size.
     */
    public a(final Context context, final int widthDp, final int heightDp, final String assetPath) {
        super(context);
        // The size comes only from the dp arguments, never from the bitmap; the test expects 30 by
        // 20 dp to become 45 by 30 px at hdpi.
        this.setLayoutParams(new ViewGroup.LayoutParams(f.a(this.getResources(), widthDp), f.a(this.getResources(), heightDp)));
        final Bitmap assetBitmap = com.socdm.d.adgeneration.utils.b.a(context, assetPath);
        if (assetBitmap != null) {
            this.setImageBitmap(assetBitmap);
        }
    }
    
    @Override
    public a get() {
        return this;
    }
}
