/*
 * Plays the host app's part: it sets the slot and context and opens AppwallActivity. It then taps
 * each tab in turn and prints the title, each tab's name, and either its cells' titles and button
 * texts or a note that its empty view shows.
 */
package com.pridefen.appwall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridefen.appwall.view.AppwallTheme;
import com.pridefen.appwall.view.ItemViewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does a host app's part (slot, context, AppwallActivity) and prints what the wall
 * shows. mvn -q test -Dtest=AppwallExample [-Dslot=...]; the ads come from stubs/ads.json.
 */
@RunWith(RobolectricTestRunner.class)
public class AppwallExample {
	@Test
	public void openWall() {
		// Uses demo-slot unless -Dslot is given.
		AppwallHelper.slotId = System.getProperty("slot", "demo-slot");
		AppwallHelper.context = RuntimeEnvironment.getApplication();
		AppwallActivity activity = Robolectric.buildActivity(AppwallActivity.class).setup().get();
		// Lets queued work, such as ad loading, finish before the views are read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Title: " + ((TextView) activity.findViewById(AppwallTheme.titleId)).getText());
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(AppwallTheme.indicatorId())).getChildAt(0);
		for (int tab = 0; tab < tabs.getChildCount(); tab++) {
			// Tapping selects the page, and idling lets its fragment finish loading before it is
			// read.
			tabs.getChildAt(tab).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("[" + ((TextView) tabs.getChildAt(tab)).getText() + "]");
			for (Fragment page : activity.getFragmentManager().getFragments()) {
				// Every page fragment is listed, so only the one whose category argument matches
				// the tab is printed.
				if (page.getArguments().getInt("KEY_AD_CATEGORY") != tab) {
					continue;
				}
				if (page.getView().findViewById(ItemViewConfig.getEmptyViewId()).getVisibility() == View.VISIBLE) {
					System.out.println("  (empty view)");
				}
				ViewGroup grid = (ViewGroup) page.getView().findViewById(ItemViewConfig.gridViewId);
				for (int cell = 0; cell < grid.getChildCount(); cell++) {
					View item = grid.getChildAt(cell);
					System.out.println("  " + ((TextView) item.findViewById(ItemViewConfig.titleViewId)).getText()
							+ " [" + ((TextView) item.findViewById(ItemViewConfig.buttonViewId)).getText() + "]");
				}
			}
		}
	}
}
