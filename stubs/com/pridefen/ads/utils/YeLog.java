// Stand-in for the ad SDK's logger.
package com.pridefen.ads.utils;

import android.util.Log;

public final class YeLog {
	private YeLog() {
	}

	public static void d(String message) {
		Log.d("appwall", message);
	}
}
