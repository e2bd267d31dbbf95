package mobi.galrifen.mvc.model.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/**
 * The scroll bar: a thin bar of one colour, 3dp high, that ScrollIndicatorView draws under the
 * selected tab.
 */
public class ColorBar extends ColorDrawable {
	private final int height;

	public ColorBar(Context context, int color) {
		super(color);
		height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5);
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}
}
