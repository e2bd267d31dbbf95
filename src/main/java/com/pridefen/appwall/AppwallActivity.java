/*
 * Builds the app wall screen in code, with no layout resource: a vertical stack of a title bar, a
 * tab indicator and a ViewPager. onCreate stores the application context in ContextHolder, builds
 * and shows the views, then finds the title, back icon and back button again by their AppwallTheme
 * ids to set text, image and click handler. It then binds the indicator to the pager with an
 * AppwallActivityPagerAdapter, one page per entry of tabTitles. Leaving through the back key or
 * the back button applies the AppwallHelper closing animation when one is set.
 */
package com.pridefen.appwall;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridefen.ads.utils.Utils;
import com.pridefen.appwall.view.AppwallTheme;
import com.pridefen.appwall.view.ColorInterpolator;
import com.pridefen.image.SketchImageView;

import mobi.galrifen.mvc.model.view.indicator.IndicatorViewPager;
import mobi.galrifen.mvc.model.view.indicator.ScrollIndicatorView;
import mobi.galrifen.mvc.model.view.indicator.slidebar.ColorBar;
import mobi.galrifen.mvc.model.view.indicator.transition.OnTransitionTextListener;

public class AppwallActivity extends Activity {
	private ScrollIndicatorView indicatorView;
	private ColorBar scrollBar;
	private ViewPager viewPager;

	/**
	 * Tab keys in page order. They are the keys for ContextHolder.getLocalizedString, and their
	 * count sets the adapter's page count and how many AppwallTabModel instances preloadAll
	 * refreshes.
	 */
	public final static String[] tabTitles = new String[] { "featured",
			"games", "tools" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs first, so any later ContextHolder.getContext call gets this activity's application
		// context rather than the activity.
		ContextHolder.init(this);

		LinearLayout linearLayout = new LinearLayout(getApplicationContext());
		// Applies the system window insets as padding, so the title bar is not drawn under the
		// status bar.
		linearLayout.setFitsSystemWindows(true);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		{
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, AppwallTheme.indicatorHeight());
			indicatorView = new ScrollIndicatorView(getApplicationContext());
			indicatorView.setLayoutParams(layoutParams);

			indicatorView.setId(AppwallTheme.indicatorId());
		}

		{
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			viewPager = new ViewPager(getApplicationContext());
			viewPager.setLayoutParams(layoutParams);

			viewPager.setId(AppwallTheme.viewPagerId());
		}

		Context context = Utils.checkAndSaveContext(this);

		// handler for activity case(not fragment)
		{
			RelativeLayout titleBar = new RelativeLayout(context);
			titleBar.setBackgroundColor(AppwallTheme.backgroundColor());

			// The title bar is 40dp high, converted to pixels for this screen's density by
			// ColorInterpolator.dpToPx.
			ViewGroup.LayoutParams titleBarParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ColorInterpolator.dpToPx(context, 40));
			titleBar.setLayoutParams(titleBarParams);

			// title
			TextView title = new TextView(context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);

			title.setLayoutParams(params);
			title.setTextColor(AppwallTheme.titleTextColor());
			title.setTextSize(22);

			title.setId(AppwallTheme.titleId);
			titleBar.addView(title);

			// big return button
			View buttonReturn = new View(context);
			// A transparent view 50dp wide and as high as the bar. It sits at the left edge
			// because no position rule is set. It gets the click handler below, so the tap area is
			// far larger than the 20dp icon drawn over it.
			ViewGroup.LayoutParams paramsBtn = new RelativeLayout.LayoutParams(
					ColorInterpolator.dpToPx(context, 50),
					RelativeLayout.LayoutParams.MATCH_PARENT);
			buttonReturn.setLayoutParams(paramsBtn);
			buttonReturn.setId(AppwallTheme.backButtonId);
			buttonReturn.setBackgroundColor(Color.TRANSPARENT);
			titleBar.addView(buttonReturn);

			// small return button
			SketchImageView backView = new SketchImageView(context);
			// The visible back icon is 20dp square, 15dp from the left edge and vertically
			// centered, so it lies inside the 50dp tap area.
			RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
					ColorInterpolator.dpToPx(context, 20),
					ColorInterpolator.dpToPx(context, 20));
			backParams.setMargins(ColorInterpolator.dpToPx(context, 15), 0, 0,
					0);
			backParams.addRule(RelativeLayout.CENTER_VERTICAL);
			backView.setLayoutParams(backParams);
			backView.setId(AppwallTheme.backIconId);

			titleBar.addView(backView);
			// Order of children is title bar, indicator, pager. The pager's MATCH_PARENT height
			// fills whatever the first two leave.
			linearLayout.addView(titleBar);
		}

		linearLayout.addView(indicatorView);
		linearLayout.addView(viewPager);

		setContentView(linearLayout);

		// These lookups need setContentView to have run and the ids set above to match; otherwise
		// findViewById returns null and the next call fails.
		SketchImageView imgView = (SketchImageView) linearLayout
				.findViewById(AppwallTheme.backIconId);
		// The icon comes inline as a base64 PNG data URI, so no drawable resource is needed.
		imgView.displayImage("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABIAAAAgCAYAAAAffCjxAAAAAXNSR0IArs4c6QAAAYlJREFUSA2tlklLBDEQhXs8ieg4g8tt5uDZBXfB8/i/3XADYa6eBDfcmV/QfjVYoUinSTI9BY9U0vVeKkmnultlWRYNbA1uB9y3GgiJwBnogZNChCZAF84VUBtOItKGfakKtF9gkCu0BOnGiLzhb4IiR2gewrkR+cU/FBFBqtAKwbdA7RlnAzi+c+yg58/Rt5mM6O97MdGMViHcAbVKJjyILm2WIHs6sie7SvTbuqXJ6VwDtVecbVAXH1zaAgSbyXdMRCbwZ+h4Iu/0DyQwBhvgv/afkLdiAvpchRYZsMsRkSMNSmlF6Bg8ALVHnB7QSZLaGUpAyPKL1P/MoaW5e5SSnU1bNtu+Ox/0xzc7V0hERcxuuhx/5V6FhG1G6k/lhVQxv4C9kEX2FVGx0KXdCS1LxpRU1/pl5AnSekisTsCOS2G7AGojnD1gY6IZabBkZkttJTMNTGml+NvMfui7ypAiYGOWIdvPkRS88UfABqX6U/lA6mT+dRo2+YnoUjZOQR8MmghJ+XG/NX/ppSgNaZq8HgAAAABJRU5ErkJggg==");

		findViewById(AppwallTheme.backButtonId).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
						// onBackPressed below already applies the closing animation when closeExit
						// is set; this applies it again only when both closeEnter and closeExit
						// are non-zero.
						if (AppwallHelper.closeEnter != 0
								&& AppwallHelper.closeExit != 0) {
							overridePendingTransition(AppwallHelper.closeEnter,
									AppwallHelper.closeExit);
						}

					}
				});

		final TextView title = (TextView) linearLayout
				.findViewById(AppwallTheme.titleId);
		title.setText(ContextHolder.getLocalizedString("market"));

		scrollBar = new ColorBar(this, AppwallTheme.scrollBarColor());
		indicatorView.setScrollBar(scrollBar);
		int selectColor = AppwallTheme.selectedTextColor();
		int unSelectColor = AppwallTheme.textColor();

		indicatorView
				.setOnTransitionListener(new OnTransitionTextListener()
						.setColor(selectColor, unSelectColor));
		indicatorView.setBackgroundColor(AppwallTheme.backgroundColor());

		// With three pages, keeping two pages alive on each side of the current one means no page
		// is destroyed, whichever tab is shown.
		viewPager.setOffscreenPageLimit(2);

		IndicatorViewPager viewPagerHelper = new IndicatorViewPager(
				indicatorView, viewPager);

		indicatorView.setSplitAuto(true);

		viewPagerHelper
				.setIndicatorOnPageChangeListener(new AppwallActivityListener(this));
		viewPagerHelper.setAdapter(new AppwallActivityPagerAdapter(this,
				getFragmentManager()));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (AppwallHelper.closeExit != 0) {
			overridePendingTransition(AppwallHelper.closeEnter, AppwallHelper.closeExit);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
