/*
 * Embeds AppwallFragment in a plain Activity and checks that it shows the tab strip and pager
 * without a title bar. It also checks that the fragment fills the first tab, keeps strip and pager
 * in step, and builds and removes its pages along with its own view and lifecycle. It reuses
 * AppwallActivityTest's static helpers.
 */
package com.pridefen.appwall;

import static com.pridefen.appwall.AppwallActivityTest.cells;
import static com.pridefen.appwall.AppwallActivityTest.idle;
import static com.pridefen.appwall.AppwallActivityTest.page;
import static com.pridefen.appwall.AppwallActivityTest.tabColor;
import static com.pridefen.appwall.AppwallActivityTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pridefen.appwall.view.AppwallTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppwallFragmentTest {
	@Before
	public void setUp() throws Exception {
		TestAds.reset();
	}

	@Test
	public void embeddedWallShowsStripAndPagerWithoutTitleBar() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppwallFragment wall = new AppwallFragment();
		activity.getFragmentManager().beginTransaction()
				.add(android.R.id.content, wall).commit();
		idle();
		// findViewById returns null because the embedded wall has no title view.
		assertNull(activity.findViewById(AppwallTheme.titleId));
		assertEquals("Featured", ((TextView) tabs(activity).getChildAt(0)).getText());
		assertEquals("Tools", ((TextView) tabs(activity).getChildAt(2)).getText());
		assertEquals(Arrays.asList("Feature1/Get", "Feature2/Get"), cells(activity, 0));

		ViewPager pager = (ViewPager) activity.findViewById(AppwallTheme.viewPagerId());
		tabs(activity).getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(AppwallTheme.selectedTextColor(), tabColor(activity, 2));
		pager.setCurrentItem(0);
		assertEquals(AppwallTheme.selectedTextColor(), tabColor(activity, 0));
		assertEquals(AppwallTheme.textColor(), tabColor(activity, 2));

		// a view made again gets pages of its own, and a removed wall takes its pages along
		activity.getFragmentManager().beginTransaction().detach(wall).attach(wall).commitNow();
		// Lets the reattached wall's pages be made before the first one is checked.
		idle();
		assertTrue(page(activity, 0).isShown());
		activity.getFragmentManager().beginTransaction().remove(wall).commitNow();
		// commitNow removes synchronously, so the list is checked at once without idling.
		assertTrue(activity.getFragmentManager().getFragments().isEmpty());
	}
}
