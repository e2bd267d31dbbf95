/*
 * Image view that is always exactly as tall as it is wide.
 */
package com.pridefen.appwall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pridefen.image.SketchImageView;

public class SquareImageView extends SketchImageView {
	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public SquareImageView(Context context, AttributeSet attributeSet,
			int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The parent measures first, then the height is replaced by the measured width, so a view
		// 300px wide measures 300 by 300 whatever height was requested.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
