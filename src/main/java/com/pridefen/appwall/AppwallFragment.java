/*
 * Embeddable form of the app wall tabs: the same indicator and ViewPager as AppwallActivity,
 * without the title bar. onCreateView builds both views and saves the application context in the
 * context field. onActivityCreated then calls refreshUI, which styles the indicator and binds it
 * to the pager with an AppwallFragmentPagerAdapter. That adapter builds its tab labels from the
 * context field, so refreshUI must not run before onCreateView.
 */
package com.pridefen.appwall;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridefen.appwall.view.AppwallTheme;

import mobi.galrifen.mvc.model.view.indicator.IndicatorViewPager;
import mobi.galrifen.mvc.model.view.indicator.ScrollIndicatorView;
import mobi.galrifen.mvc.model.view.indicator.slidebar.ColorBar;
import mobi.galrifen.mvc.model.view.indicator.transition.OnTransitionTextListener;

public class AppwallFragment extends Fragment{

	/**
	 * Tab keys in page order, the same three as AppwallActivity.tabTitles; the adapter takes its
	 * page count and labels from here.
	 */
	public final static String[] TAB_TITLE = new String[] { "featured",
			"games", "tools" };
	Context context;
	private ScrollIndicatorView indicatorView;
	private ColorBar scrollBar;
	private ViewPager viewPager;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept in a package field because AppwallFragmentPagerAdapter creates its tab TextViews
		// with it.
		context = getActivity().getApplicationContext();
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		{
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, AppwallTheme.indicatorHeight());
			indicatorView = new ScrollIndicatorView(context);
			indicatorView.setLayoutParams(layoutParams);

			indicatorView.setId(AppwallTheme.indicatorId());
		}

		{
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			viewPager = new ViewPager(context);
			viewPager.setLayoutParams(layoutParams);

			viewPager.setId(AppwallTheme.viewPagerId());
		}

		linearLayout.addView(indicatorView);
		linearLayout.addView(viewPager);

		return linearLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The views built in onCreateView exist by now, which refreshUI relies on.
		refreshUI();
		super.onActivityCreated(savedInstanceState);
	}
	

	/**
	 * Each call creates a new scroll bar, text listener, IndicatorViewPager and adapter and sets
	 * them on the same two views.
	 */
	public void refreshUI() {

		scrollBar = new ColorBar(context, AppwallTheme.scrollBarColor());
		indicatorView.setScrollBar(scrollBar);
		int selectColor = AppwallTheme.selectedTextColor();
		int unSelectColor = AppwallTheme.textColor();

		indicatorView
				.setOnTransitionListener(new OnTransitionTextListener()
						.setColor(selectColor, unSelectColor));
		indicatorView.setBackgroundColor(AppwallTheme.backgroundColor());

		viewPager.setOffscreenPageLimit(2);

		IndicatorViewPager viewPagerHelper = new IndicatorViewPager(
				indicatorView, viewPager);

		indicatorView.setSplitAuto(true);

		viewPagerHelper
				.setIndicatorOnPageChangeListener(new AppwallFragmentListener(this));
		// The child fragment manager is used because the pages are nested inside this fragment.
		viewPagerHelper.setAdapter(new AppwallFragmentPagerAdapter(this,
				getChildFragmentManager()));
	}


}
