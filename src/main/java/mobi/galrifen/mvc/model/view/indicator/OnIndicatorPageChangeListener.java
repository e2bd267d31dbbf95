package mobi.galrifen.mvc.model.view.indicator;

/**
 * Told by IndicatorViewPager when the pager settles on a page; a listener need not act on it.
 */
public interface OnIndicatorPageChangeListener {
	default void onIndicatorPageChange(int position) {
	}
}
