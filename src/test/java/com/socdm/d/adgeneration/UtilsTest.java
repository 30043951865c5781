/*
 * Checks the library's small utilities under Robolectric at hdpi: the query builder, the JSON
 * parser's fallbacks, dp-to-pixel conversion, and the asset image loader and template view with a
 * missing file.
 */
package com.socdm.d.adgeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.ViewGroup;

import com.socdm.d.adgeneration.interstitial.templates.b.a;
import com.socdm.d.adgeneration.utils.b;
import com.socdm.d.adgeneration.utils.f;
import com.socdm.d.adgeneration.utils.h;
import com.socdm.d.adgeneration.utils.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class UtilsTest {

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void queryJsonAndSizesFollowTheirRules() throws Exception {
        // The test expects k.a to skip empty and null values, putting ? before the first pair and
        // & between pairs.
        StringBuilder query = new StringBuilder();
        k.a(query, "a", "1");
        k.a(query, "empty", "");
        k.a(query, "none", null);
        k.a(query, "b", "2");
        assertEquals("?a=1&b=2", query.toString());

        assertEquals(1, h.a("{\"x\":1}").getInt("x"));
        // h.a is expected to return an empty object, not throw, for null and for text that does
        // not parse.
        assertEquals(0, h.a(null).length());
        assertEquals(0, h.a("{broken").length());

        // hdpi is density 1.5.
        assertEquals(75, f.a(context.getResources(), 50));

        assertNull(b.a(context, "missing.png"));
        // 30 by 20 dp should give 45 by 30 px, and the missing asset should leave no drawable.
        a image = new a(context, 30, 20, "missing.png");
        ViewGroup.LayoutParams params = image.getLayoutParams();
        assertEquals(45, params.width);
        assertEquals(30, params.height);
        assertNull(image.getDrawable());
    }
}
