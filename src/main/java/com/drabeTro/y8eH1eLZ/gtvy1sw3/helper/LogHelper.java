/*
 * Sends info-level and debug-level messages to the Android log under one fixed tag, "DeviceInfo".
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "DeviceInfo";

    public static void printI(String msg) {
        Log.i(TAG, msg);
    }

    public static void printD(String msg) {
        Log.d(TAG, msg);
    }
}
