/*
 * Draws a row of tab views inside a horizontal scroller. IndicatorViewPager sets viewPager first,
 * then setAdapter builds one tab per page, and tapping a tab turns the pager to that page.
 * setCurrentItem records the selection, recolours every tab through the transition listener and
 * requests a redraw. dispatchDraw then paints the scroll bar along the bottom, under the selected
 * tab.
 */
package mobi.galrifen.mvc.model.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import mobi.galrifen.mvc.model.view.indicator.slidebar.ColorBar;
import mobi.galrifen.mvc.model.view.indicator.transition.OnTransitionTextListener;

/**
 * A horizontal tab strip with one tab view per page. The selected tab takes the transition
 * listener's colours and has the scroll bar drawn under it.
 */
public class ScrollIndicatorView extends HorizontalScrollView {
	private final LinearLayout tabs;
	private boolean splitAuto;
	private ColorBar scrollBar;
	private OnTransitionTextListener transitionListener;
	/**
	 * -1 means no selection: getChildAt(-1) returns null, so dispatchDraw draws no bar.
	 */
	private int currentItem = -1;

	/** Set by IndicatorViewPager; a tap on a tab turns it to that tab's page. */
	ViewPager viewPager;

	public ScrollIndicatorView(Context context) {
		super(context);
		tabs = new LinearLayout(context);
		addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setHorizontalScrollBarEnabled(false);
	}

	/** With true, the tabs added afterwards share the width equally. */
	public void setSplitAuto(boolean splitAuto) {
		this.splitAuto = splitAuto;
		setFillViewport(splitAuto);
	}

	public void setScrollBar(ColorBar scrollBar) {
		this.scrollBar = scrollBar;
		invalidate();
	}

	public void setOnTransitionListener(OnTransitionTextListener listener) {
		this.transitionListener = listener;
		// Reapplies the current selection so the tabs pick up the new colours at once.
		setCurrentItem(currentItem);
	}

	void setAdapter(IndicatorFragmentPagerAdapter adapter) {
		tabs.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View tab = adapter.getViewForTab(i, null);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives each tab an equal share; splitAuto is read here, so it
			// only affects tabs added after it is set.
			tabs.addView(tab, splitAuto
					? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// viewPager must already be set, as IndicatorViewPager's constructor does before
		// setAdapter is called.
		setCurrentItem(viewPager.getCurrentItem());
	}

	void setCurrentItem(int position) {
		currentItem = position;
		if (transitionListener != null) {
			for (int i = 0; i < tabs.getChildCount(); i++) {
				transitionListener.setTabColor(tabs.getChildAt(i), i == position);
			}
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = tabs.getChildAt(currentItem);
		if (scrollBar != null && tab != null) {
			// For example, a 6px-high bar in an 80px strip spans y 74 to 80, from the tab's left
			// edge to its right.
			scrollBar.setBounds(tab.getLeft(), getHeight() - scrollBar.getIntrinsicHeight(),
					tab.getRight(), getHeight());
			scrollBar.draw(canvas);
		}
	}
}
