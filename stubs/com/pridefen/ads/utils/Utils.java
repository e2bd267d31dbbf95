// Stand-in for the ad SDK's view helpers.
package com.pridefen.ads.utils;

import android.content.Context;
import android.view.View;

public final class Utils {
	private Utils() {
	}

	public static int generateViewId() {
		return View.generateViewId();
	}

	/** Hands the given context back; nothing in this stand-in reads a saved one. */
	public static Context checkAndSaveContext(Context context) {
		return context;
	}
}
