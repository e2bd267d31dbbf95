/*
 * Supplies the embedded tabs: a centered TextView label and a CategoryPageFragment for each entry
 * of AppwallFragment.TAB_TITLE. Labels the indicator hands back are reused, with only their text
 * replaced. Each page receives its position as the "KEY_AD_CATEGORY" argument.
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

public final class AppwallFragmentPagerAdapter extends
		IndicatorFragmentPagerAdapter {
	private AppwallFragment fragment;

	public AppwallFragmentPagerAdapter(AppwallFragment appwallFragment,
			FragmentManager fragmentManager) {
		super(fragmentManager);
		this.fragment = appwallFragment;
	}

	@Override
	public final int getCount() {
		return AppwallFragment.TAB_TITLE.length;
	}

	@Override
	public final View getViewForTab(int position, View convertView) {
		TextView textView = (TextView) convertView;
		if (null == convertView) {
			// Built from the fragment's context field, which onCreateView sets before refreshUI
			// creates this adapter.
			textView = new TextView(fragment.context);
			textView.setTextColor(AppwallTheme.textColor());
			textView.setTextSize(AppwallTheme.tabTextSize());
			
			textView.setGravity(Gravity.CENTER);
			convertView = textView;
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			textView.setLayoutParams(layoutParams);
		}
		// position must be below getCount(), since it indexes TAB_TITLE directly.
		String name = ContextHolder.getLocalizedString(AppwallFragment.TAB_TITLE[position]);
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
		return 0;
	}
}
