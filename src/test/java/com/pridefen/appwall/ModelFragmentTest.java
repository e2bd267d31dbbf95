/*
 * Hosts a category page fragment in a bare activity. The page should show its loading view while
 * ads are awaited, then hide it and fill the grid once the test inventory answers.
 */
package com.pridefen.appwall;

import static com.pridefen.appwall.AppwallActivityTest.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.pridefen.appwall.view.ItemViewConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelFragmentTest {
	@Before
	public void setUp() throws Exception {
		TestAds.reset();
	}

	@Test
	public void pageShowsLoadingThenContentByItsModelsState() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		CategoryPageFragment page = new CategoryPageFragment();
		Bundle args = new Bundle();
		args.putInt("KEY_AD_CATEGORY", 1);
		page.setArguments(args);
		// commitNow builds the fragment's view at once, so getView below is not null.
		host.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
		View loading = page.getView().findViewById(ItemViewConfig.getLoadingViewId());
		View empty = page.getView().findViewById(ItemViewConfig.getEmptyViewId());
		GridView grid = (GridView) page.getView().findViewById(ItemViewConfig.gridViewId);
		// Ad answers are posted to the main looper, not given inside the request, so loading still
		// shows here.
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals(View.GONE, empty.getVisibility());
		idle();
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals(View.GONE, empty.getVisibility());
		// One item is expected for category 1 from the test inventory that TestAds.reset points
		// at.
		assertEquals(1, grid.getAdapter().getCount());
	}
}
