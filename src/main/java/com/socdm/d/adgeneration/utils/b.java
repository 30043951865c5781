/*
 * Reads one image from the app's asset folder into a Bitmap for callers such as the template image
 * view, which treat null as nothing to show.
 */
package com.socdm.d.adgeneration.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b
{
    /**
     * Loads an image from the app's assets. Returns null if the file cannot be opened or decoded,
     * and never lets an IOException escape.
     */
    public static Bitmap a(final Context context, final String fileName) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            // The inner try and finally close the stream whether decoding works or not; an
            // IOException from open skips the inner block and reaches the outer catch.
            try {
                stream = context.getAssets().open(fileName);
                // decodeStream returns null for data it cannot decode, and that null is passed
                // back as it is.
                bitmap = BitmapFactory.decodeStream(stream);
            }
            finally {
                if (stream != null) {
                    try {
                        stream.close();
                    }
                    catch (IOException closeError) {
                        i.c("failed to close inputstream for open the bitmap");
                    }
                }
            }
        }
        catch (IOException openError) {
            i.c("failed to open the bitmap from assets");
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException closeError) {
                    i.c("failed to close inputstream for open the bitmap");
                }
            }
        }
        // bitmap keeps its null start value on every failure path, so null means the asset could
        // not be read.
        return bitmap;
    }
}
