/*
 * Central source of generated view ids, pixel sizes and theme colours for the appwall views. The
 * ids are assigned once, when the class initialises, in the order the static members appear. The
 * colour getters read AppwallHelper.customizeColor on every call instead of caching it.
 */
package com.pridefen.appwall.view;

import android.util.DisplayMetrics;

import com.pridefen.ads.utils.Utils;
import com.pridefen.appwall.AppwallHelper;
import com.pridefen.appwall.ContextHolder;

public final class ItemViewConfig {
	public static final int headerViewId = Utils.generateViewId();
	public static final int thumbViewId = Utils.generateViewId();
	public static final int extraViewId = Utils.generateViewId();

	static {
		// one id is taken here without being stored
		Utils.generateViewId();
	}

	/**
	 * Java runs static initializers in source order, so the unstored id taken in the block above
	 * shifts every id from here on by one, and reordering these lines changes their values.
	 */
	public static final int iconViewId = Utils.generateViewId();
	public static final int bannerViewId = Utils.generateViewId();
	public static final int titleViewId = Utils.generateViewId();
	public static final int imageViewId = Utils.generateViewId();
	public static final int buttonViewId = Utils.generateViewId();
	public static final int listViewId = Utils.generateViewId();
	public static final int footerViewId = Utils.generateViewId();
	public static final int gridViewId = Utils.generateViewId();
	public static final int progressViewId = Utils.generateViewId();
	public static final int footerTextId = Utils.generateViewId();
	public static final int dividerViewId = Utils.generateViewId();
	public static final int tagViewId = Utils.generateViewId();
	public static final int badgeViewId = Utils.generateViewId();
	private static final int loadingViewId = Utils.generateViewId();
	private static final int emptyViewId = Utils.generateViewId();

	public static int getMediumDp() {
		return toPixels(50);
	}

	public static int getLargeDp() {
		return toPixels(80);
	}

	public static int getLoadingViewId() {
		return loadingViewId;
	}

	public static int getEmptyViewId() {
		return emptyViewId;
	}

	/**
	 * Returned as a raw number, not passed through toPixels like the other sizes.
	 */
	public static int getDefaultSpacing() {
		return 16;
	}

	public static int getSmallDp() {
		return toPixels(40);
	}

	private static int toPixels(int dips) {
		// ContextHolder must hold a context before the first size getter is called.
		DisplayMetrics dm = ContextHolder.getContext().getResources().getDisplayMetrics();

		// Adding 0.5 before the int cast rounds to the nearest pixel: at density 0.75, 50dp gives
		// 37.5 + 0.5 = 38; at density 1.5, 40dp gives 60.5, which truncates to 60.
		return (int) (dips * dm.density + 0.5);
	}

	public static int getThemeColor() {
		return AppwallHelper.customizeColor.getMainThemeColor();
	}

	public static int getBackgroundColor() {
		return AppwallHelper.customizeColor.getMainBackgroundColor();
	}

	public static int getTitleColor() {
		return AppwallHelper.customizeColor.getTitleTextColor();
	}

	public static int getSlideBarColor() {
		return AppwallHelper.customizeColor.getSlideBarColor();
	}

	public static int getSelectedTextColor() {
		return AppwallHelper.customizeColor.getSelectedTextColor();
	}

	public static int getUnselectedTextColor() {
		return AppwallHelper.customizeColor.getUnSelectedTextColor();
	}

	public static int getCellHeadColor() {
		return AppwallHelper.customizeColor.getCellHeadColor();
	}

	public static int getCellBackgroundColor() {
		return AppwallHelper.customizeColor.getCellBackgroundColor();
	}
}
