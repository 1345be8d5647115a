/*
 * Sends error-level messages to logcat under one shared tag.
 */
package com.garnevia.sslseller.Utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "sslseller";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
