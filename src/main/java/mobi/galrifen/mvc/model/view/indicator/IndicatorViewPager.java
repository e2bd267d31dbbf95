package mobi.galrifen.mvc.model.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps a ScrollIndicatorView and a ViewPager in step: a tap on a tab turns the pager to its page,
 * and a page change moves the strip's selection.
 */
public class IndicatorViewPager implements ViewPager.OnPageChangeListener {
	private final ScrollIndicatorView indicatorView;
	private final ViewPager viewPager;
	private OnIndicatorPageChangeListener listener;

	public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager) {
		this.indicatorView = indicatorView;
		this.viewPager = viewPager;
		indicatorView.viewPager = viewPager;
		viewPager.setOnPageChangeListener(this);
	}

	public void setIndicatorOnPageChangeListener(OnIndicatorPageChangeListener listener) {
		this.listener = listener;
	}

	public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
		viewPager.setAdapter(adapter.pagerAdapter);
		indicatorView.setAdapter(adapter);
	}

	@Override
	public void onPageSelected(int position) {
		indicatorView.setCurrentItem(position);
		if (listener != null) {
			listener.onIndicatorPageChange(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
