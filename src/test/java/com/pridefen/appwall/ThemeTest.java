/*
 * Checks that colours the host supplies through AppwallHelper.customizeColor reach the tab text
 * and the item buttons. It also checks that colour interpolation and density-based sizes give the
 * expected numbers under xhdpi.
 */
package com.pridefen.appwall;

import static com.pridefen.appwall.AppwallActivityTest.page;
import static com.pridefen.appwall.AppwallActivityTest.tabColor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import com.pridefen.appwall.view.AppwallTheme;
import com.pridefen.appwall.view.ColorInterpolator;
import com.pridefen.appwall.view.ItemViewConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
	@Before
	public void setUp() throws Exception {
		TestAds.reset();
	}

	@Test
	public void hostColoursReachTheScreen() {
		// Set before the activity is built, since setup() creates the screen that reads these
		// colours.
		AppwallHelper.customizeColor = new CustomizeColor() {
			@Override
			public int getSelectedTextColor() {
				return 0xffd50000;
			}

			@Override
			public int getMainThemeColor() {
				return 0xff00c853;
			}
		};
		Activity activity = Robolectric.buildActivity(AppwallActivity.class).setup().get();
		assertEquals(0xffd50000, tabColor(activity, 0));
		ViewGroup grid = (ViewGroup) page(activity, 0).findViewById(ItemViewConfig.gridViewId);
		GradientDrawable button = (GradientDrawable) grid.getChildAt(0)
				.findViewById(ItemViewConfig.buttonViewId).getBackground();
		assertEquals(0xff00c853, button.getColor().getDefaultColor());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void coloursInterpolateAndSizesFollowTheDensity() {
		ColorInterpolator interpolator = new ColorInterpolator(0xff000000, 0x00c8c8c8);
		assertEquals(0xff000000, interpolator.interpolate(0));
		// Halfway, each channel is the mean of its ends. Alpha 0xff to 0x00 gives 127.5, which is
		// expected as 0x7f, and 0x00 to 0xc8 (200) gives 0x64 (100).
		assertEquals(0x7f646464, interpolator.interpolate(50));
		assertEquals(0x00c8c8c8, interpolator.interpolate(100));

		// xhdpi has density 2, so 10 dp is 20 px. The context is set first because getMediumDp and
		// indicatorHeight take none.
		ContextHolder.init(RuntimeEnvironment.getApplication());
		assertEquals(20, ColorInterpolator.dpToPx(RuntimeEnvironment.getApplication(), 10));
		assertEquals(100, ItemViewConfig.getMediumDp());
		assertEquals(80, AppwallTheme.indicatorHeight());
	}
}
