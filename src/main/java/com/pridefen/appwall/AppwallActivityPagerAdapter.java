/*
 * Supplies the activity's tabs: a label view and a CategoryPageFragment for each entry of
 * AppwallActivity.tabTitles. Labels are centered TextViews, reused when the indicator passes one
 * back. Each page gets its position as the "KEY_AD_CATEGORY" argument.
 */
package com.pridefen.appwall;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridefen.appwall.view.AppwallTheme;

import mobi.galrifen.mvc.model.view.indicator.IndicatorFragmentPagerAdapter;

public final class AppwallActivityPagerAdapter extends
		IndicatorFragmentPagerAdapter {
	private AppwallActivity activity;

	public AppwallActivityPagerAdapter(AppwallActivity appwallActivity,
			FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = appwallActivity;
	}

	@Override
	public final int getCount() {
		return AppwallActivity.tabTitles.length;
	}

	@Override
	public final View getViewForTab(int position, View convertView) {
		TextView textView = (TextView) convertView;
		// Only a new label gets styled; a reused one keeps its style, and only its text is
		// replaced below.
		if (null == convertView) {
			textView = new TextView(activity.getApplicationContext());
			textView.setTextColor(AppwallTheme.textColor());
			// Setting the size without a unit means scaled pixels, so the size follows the user's
			// font size.
			textView.setTextSize(AppwallTheme.tabTextSize());
			
			textView.setGravity(Gravity.CENTER);
			convertView = textView;
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			textView.setLayoutParams(layoutParams);
		}
		// position indexes tabTitles, so it must stay below getCount(). For example, "games" in an
		// English locale gives Games.
		String name = ContextHolder.getLocalizedString(AppwallActivity.tabTitles[position]);
		textView.setText(name);

		return textView;
	}

	@Override
	public final Fragment getFragmentForPage(int position) {
		CategoryPageFragment fragment = new CategoryPageFragment();
		Bundle args = new Bundle();
		args.putInt("KEY_AD_CATEGORY", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final int b() {
		return 1;
	}
}
