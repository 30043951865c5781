/*
 * Appends key=value to a query string, using "?" when the builder is empty and "&" otherwise. For
 * example, a=1 and then b=2 gives "?a=1&b=2". A null or empty value adds nothing, and the key and
 * value are appended exactly as given.
 */
package com.socdm.d.adgeneration.utils;

import android.util.Log;

public class k
{
    public static void a(final StringBuilder builder, final String key, final String value) {
        if (value != null && value.length() > 0) {
            try {
                String separator;
                if (builder.length() == 0) {
                    separator = "?";
                }
                else {
                    separator = "&";
                }
                builder.append(separator).append(key).append("=").append(value);
            }
            catch (Exception ex) {
                Log.e("ADG", "exception caught in ADG extend_request_param." + ex.getMessage());
            }
        }
    }
}
