/*
 * Wraps android.util.Log at info and error level under one fixed tag, which the tests filter on.
 */
package com.obvotor.ad.util;

import android.util.Log;

/**
 * Logs of the ad, analytics and payment helpers, under one tag.
 */
public class LogUtil {
	private static final String TAG = "obvotor";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
