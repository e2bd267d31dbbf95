package mobi.galrifen.mvc.model.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/**
 * Colours a ScrollIndicatorView's tabs: the selected tab's text in one colour, the others' in
 * another.
 */
public class OnTransitionTextListener {
	private int selectColor;
	private int unSelectColor;

	public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
		this.selectColor = selectColor;
		this.unSelectColor = unSelectColor;
		return this;
	}

	public void setTabColor(View tab, boolean selected) {
		if (tab instanceof TextView) {
			((TextView) tab).setTextColor(selected ? selectColor : unSelectColor);
		}
	}
}
