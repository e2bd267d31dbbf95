package com.pridefen.appwall;

import android.content.Context;

/**
 * The host's settings, read when the wall opens and at each ad request. Set slotId and context
 * before starting AppwallActivity or adding AppwallFragment.
 */
public final class AppwallHelper {
	/** The ad slot that every request names. */
	public static String slotId;

	/** Handed with every ad request. */
	public static Context context;

	/** Animation resource ids used when the wall closes; 0 means none. */
	public static int closeEnter;
	public static int closeExit;

	public static CustomizeColor customizeColor = new CustomizeColor();

	private AppwallHelper() {
	}
}
