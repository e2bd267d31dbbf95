package com.pridefen.appwall;

/**
 * The wall's colours. A host overrides the getters it wants changed and sets an instance as
 * AppwallHelper.customizeColor.
 */
public class CustomizeColor {
	/** The cells' buttons, whose text is white. */
	public int getMainThemeColor() {
		return 0xff1e88e5;
	}

	/** The title bar and the tab strip, under the white back icon. */
	public int getMainBackgroundColor() {
		return 0xff1565c0;
	}

	public int getTitleTextColor() {
		return 0xffffffff;
	}

	/** The bar under the selected tab. */
	public int getSlideBarColor() {
		return 0xffffffff;
	}

	public int getSelectedTextColor() {
		return 0xffffffff;
	}

	public int getUnSelectedTextColor() {
		return 0xff90caf9;
	}

	public int getCellHeadColor() {
		return 0xffe0e0e0;
	}

	public int getCellBackgroundColor() {
		return 0xfff5f5f5;
	}
}
