/*
 * Opens AppwallActivity under Robolectric and checks what the wall shows: the title, three tabs
 * and their pages, each tab's cells or empty view, the tab strip and pager following each other,
 * the host's close animations and a cell tap opening its ad. The static helpers find views through
 * the ids in AppwallTheme and ItemViewConfig and are shared with AppwallFragmentTest.
 */
package com.pridefen.appwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridefen.appwall.view.AppwallTheme;
import com.pridefen.appwall.view.ItemViewConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics make drawing into a Bitmap produce real pixels, which the scroll bar check
 * reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppwallActivityTest {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		TestAds.reset();
	}

	static void idle() {
		// Runs every task queued on the main looper, such as model notifications and posted
		// fragment transactions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ViewGroup tabs(Activity activity) {
		// The strip's only child is the LinearLayout that holds the tabs.
		return (ViewGroup) ((ViewGroup) activity.findViewById(AppwallTheme.indicatorId())).getChildAt(0);
	}

	static int tabColor(Activity activity, int tab) {
		return ((TextView) tabs(activity).getChildAt(tab)).getCurrentTextColor();
	}

	static View page(Activity activity, int tab) {
		// The list grows while it is walked, so each fragment's child fragments are searched too;
		// an index loop is used because an iterator would fail on the added items.
		List<Fragment> fragments = new ArrayList<Fragment>(activity.getFragmentManager().getFragments());
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			fragments.addAll(fragment.getChildFragmentManager().getFragments());
			if (fragment instanceof CategoryPageFragment
					&& fragment.getArguments().getInt("KEY_AD_CATEGORY") == tab) {
				return fragment.getView();
			}
		}
		throw new AssertionError("no page for tab " + tab);
	}

	/** What the tab's grid shows: "title/button" a cell. */
	static List<String> cells(Activity activity, int tab) {
		ViewGroup grid = (ViewGroup) page(activity, tab).findViewById(ItemViewConfig.gridViewId);
		List<String> cells = new ArrayList<String>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			// For example, a cell titled Game1 with button text Play gives Game1/Play.
			cells.add(((TextView) cell.findViewById(ItemViewConfig.titleViewId)).getText() + "/"
					+ ((TextView) cell.findViewById(ItemViewConfig.buttonViewId)).getText());
		}
		return cells;
	}

	static boolean shows(Activity activity, int tab, int viewId) {
		return page(activity, tab).findViewById(viewId).getVisibility() == View.VISIBLE;
	}

	private void open() {
		// setup takes the activity through create, start, resume and visible.
		activity = Robolectric.buildActivity(AppwallActivity.class).setup().get();
	}

	@Test
	public void opensWithTitleTabsAndPages() {
		open();
		assertEquals("Market", ((TextView) activity.findViewById(AppwallTheme.titleId)).getText());
		assertEquals(3, tabs(activity).getChildCount());
		assertEquals("Featured", ((TextView) tabs(activity).getChildAt(0)).getText());
		assertEquals("Games", ((TextView) tabs(activity).getChildAt(1)).getText());
		assertEquals("Tools", ((TextView) tabs(activity).getChildAt(2)).getText());
		assertNotNull(((ImageView) activity.findViewById(AppwallTheme.backIconId)).getDrawable());
		// The assertion expects one fragment per tab at the activity's top level.
		assertEquals(3, activity.getFragmentManager().getFragments().size());
		assertTrue(page(activity, 0).isShown());
	}

	@Test
	public void eachTabShowsItsAdsOrTheEmptyView() {
		open();
		assertEquals(Arrays.asList("Feature1/Get", "Feature2/Get"), cells(activity, 0));
		assertEquals(Arrays.asList("Game1/Play"), cells(activity, 1));
		assertEquals(Arrays.asList(), cells(activity, 2));
		assertTrue(shows(activity, 2, ItemViewConfig.getEmptyViewId()));
		assertTrue(!shows(activity, 0, ItemViewConfig.getEmptyViewId())
				&& !shows(activity, 0, ItemViewConfig.getLoadingViewId()));
		View firstCell = ((ViewGroup) page(activity, 0).findViewById(ItemViewConfig.gridViewId)).getChildAt(0);
		assertNotNull(((ImageView) firstCell.findViewById(ItemViewConfig.imageViewId)).getDrawable());
	}

	@Test
	public void tabsAndPagerFollowEachOther() {
		open();
		// Idles first so pending fragment transactions and ad loads are done before the tab is
		// tapped.
		idle();
		ViewPager pager = (ViewPager) activity.findViewById(AppwallTheme.viewPagerId());
		tabs(activity).getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(AppwallTheme.selectedTextColor(), tabColor(activity, 2));
		assertEquals(AppwallTheme.textColor(), tabColor(activity, 0));

		View strip = activity.findViewById(AppwallTheme.indicatorId());
		Bitmap drawn = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
		strip.draw(new Canvas(drawn));
		View tools = tabs(activity).getChildAt(2);
		// The bottom pixel row is where the bar lies, since the bar ends at the strip's height.
		int bottom = strip.getHeight() - 1;
		assertEquals(AppwallTheme.scrollBarColor(), drawn.getPixel((tools.getLeft() + tools.getRight()) / 2, bottom));
		// The first tab's midpoint, away from the selected tab, must not be bar-coloured.
		assertNotEquals(AppwallTheme.scrollBarColor(), drawn.getPixel(tabs(activity).getChildAt(0).getRight() / 2, bottom));

		// Turning the pager directly must move the strip's selection back, through onPageSelected.
		pager.setCurrentItem(0);
		assertEquals(AppwallTheme.selectedTextColor(), tabColor(activity, 0));
		assertEquals(AppwallTheme.textColor(), tabColor(activity, 2));
	}

	@Test
	public void backClosesWithTheHostsAnimation() {
		// Set before opening, since these settings are read when the wall opens.
		AppwallHelper.closeEnter = android.R.anim.fade_in;
		AppwallHelper.closeExit = android.R.anim.fade_out;
		open();
		activity.findViewById(AppwallTheme.backButtonId).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(android.R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void tapOnACellOpensItsAd() {
		open();
		idle();
		((ViewGroup) page(activity, 0).findViewById(ItemViewConfig.gridViewId)).getChildAt(1).performClick();
		// The tap hands the second Featured ad to the ad SDK, which is expected to start a view
		// intent with that ad's link.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.com/feature2", opened.getDataString());
	}
}
