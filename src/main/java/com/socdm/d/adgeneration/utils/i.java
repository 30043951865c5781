/*
 * Logging helpers under the tag "ADGSDK". a writes at debug, b at info and c at warn, each gated
 * by the level check. Every message is prefixed with the caller's simple class name, method and
 * line, for example "[Foo#bar:12] ", and a null message prints as "(null)".
 */
package com.socdm.d.adgeneration.utils;

import android.util.Log;

public class i
{
    // Stack index 4 is the code that called the public logging method.
    private static String a() {
        return a(Thread.currentThread().getStackTrace()[4]);
    }
    
    /**
     * Keeps the text after the last dot of the class name. For a class with no package,
     * lastIndexOf gives -1, so the whole name is kept.
     */
    public static String a(final StackTraceElement stackTraceElement) {
        final String className = stackTraceElement.getClassName();
        return "[" + className.substring(className.lastIndexOf(".") + 1) + "#" + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() + "] ";
    }
    
    public static void a(final String message) {
        if (a(Log.DEBUG)) {
            Log.d("ADGSDK", a() + d(message));
        }
    }
    
    /**
     * Only INFO and above pass, so a(String) debug messages are never written.
     */
    private static boolean a(final int level) {
        return level >= Log.INFO;
    }
    
    public static void b(final String message) {
        if (a(Log.INFO)) {
            Log.i("ADGSDK", a() + d(message));
        }
    }
    
    private static String d(final String message) {
        if (message == null) {
            return "(null)";
        }
        return message;
    }
    
    public static void c(final String message) {
        if (a(Log.WARN)) {
            Log.w("ADGSDK", a() + d(message));
        }
    }
}
