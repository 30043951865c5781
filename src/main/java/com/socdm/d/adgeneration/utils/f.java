/*
 * Static display helpers: a dp-to-pixel conversion, the pixel size of an activity's display, the
 * top-left offset of its visible window frame, and the two ViewGroup size constants. Both Activity
 * methods return (0, 0) for a null activity, so callers get a point back instead of an exception.
 */
package com.socdm.d.adgeneration.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;

public class f
{
    /**
     * The unit is dip, and the result is truncated to int. For example, 50 dp gives 100 px at
     * density 2.0 and 75 px at density 1.5.
     */
    public static int a(final Resources resources, final int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
    
    /**
     * Fills the point with the display size in pixels. getSize is used from HONEYCOMB_MR2 up, and
     * the older getWidth/getHeight pair is used below that. NewApi is suppressed because the
     * version check guards getSize.
     */
    @SuppressLint({ "NewApi" })
    public static Point a(final Activity activity) {
        final Point point = new Point(0, 0);
        if (activity != null) {
            final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                point.x = defaultDisplay.getWidth();
                point.y = defaultDisplay.getHeight();
            }
            else {
                defaultDisplay.getSize(point);
            }
        }
        return point;
    }
    
    /**
     * Only the left and top of the window's visible display frame are copied into the point, not
     * its width or height. The result is an offset, not a size.
     */
    public static Point b(final Activity activity) {
        final Point point = new Point(0, 0);
        if (activity != null) {
            final Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            point.set(rect.left, rect.top);
        }
        return point;
    }
    
    /**
     * Always returns WRAP_CONTENT.
     */
    public static int b() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    
    /**
     * Always returns MATCH_PARENT.
     */
    public static int a() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
