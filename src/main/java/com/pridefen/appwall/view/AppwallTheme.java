package com.pridefen.appwall.view;

import com.pridefen.ads.utils.Utils;

/**
 * The ids, sizes and colours of the wall's title bar, tab strip and pager. Colours come from
 * AppwallHelper.customizeColor through ItemViewConfig on every call.
 */
public final class AppwallTheme {
	public static final int titleId = Utils.generateViewId();
	public static final int backButtonId = Utils.generateViewId();
	public static final int backIconId = Utils.generateViewId();
	private static final int indicatorId = Utils.generateViewId();
	private static final int viewPagerId = Utils.generateViewId();

	private AppwallTheme() {
	}

	public static int indicatorId() {
		return indicatorId;
	}

	public static int viewPagerId() {
		return viewPagerId;
	}

	/** 40dp in pixels. */
	public static int indicatorHeight() {
		return ItemViewConfig.getSmallDp();
	}

	public static int tabTextSize() {
		return ItemViewConfig.getDefaultSpacing();
	}

	public static int backgroundColor() {
		return ItemViewConfig.getBackgroundColor();
	}

	public static int titleTextColor() {
		return ItemViewConfig.getTitleColor();
	}

	public static int scrollBarColor() {
		return ItemViewConfig.getSlideBarColor();
	}

	public static int selectedTextColor() {
		return ItemViewConfig.getSelectedTextColor();
	}

	public static int textColor() {
		return ItemViewConfig.getUnselectedTextColor();
	}
}
