/*
 * Builds in code the view tree for one appwall cell: a rounded card holding a square cover image,
 * a two-line title, an empty footer row and a button-like label. Each child gets an id from
 * ItemViewConfig, so code that fills the cell can find it. Colours are read from ItemViewConfig
 * during construction, so a later colour change only affects cells built afterwards.
 */
package com.pridefen.appwall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemView extends LinearLayout {
	Context context;

	/**
	 * Every constructor leads to the three-argument one, so initView runs once per instance.
	 */
	public ItemView(Context context) {
		this(context, null);
	}

	public ItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

		initView();
	}

	private void initView() {
		LinearLayout itemLayout;
		GradientDrawable itemLayoutShape;
		SquareImageView imageView;
		TextView nameTV;
		LinearLayout footerLayout;
		TextView textView;
		LayoutParams layoutParams;
		LayoutParams layoutParams2;
		GradientDrawable shape;

		//item layout
		setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));

		//rounded background layer holding the content
		itemLayout = new LinearLayout(context);
		itemLayout.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// Padding is 18dp left and right and 10dp top and bottom, converted to pixels for the
		// current screen density.
		itemLayout.setPadding(ColorInterpolator.dpToPx(context, 18), ColorInterpolator.dpToPx(context,10), 
				ColorInterpolator.dpToPx(context,18), ColorInterpolator.dpToPx(context,10));
		itemLayout.setOrientation(LinearLayout.VERTICAL);
		itemLayoutShape = new GradientDrawable();
		// The radius 15 is in raw pixels, not converted from dp, so the corners look smaller on
		// denser screens.
		itemLayoutShape.setCornerRadius(15);
		itemLayoutShape.setColor(ItemViewConfig.getCellBackgroundColor());
		itemLayout.setBackgroundDrawable(itemLayoutShape);
		addView(itemLayout);

		//cover img
		imageView = new SquareImageView(context);
		// The width fills the card, and SquareImageView then sets the height equal to that width.
		imageView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		imageView.setId(ItemViewConfig.imageViewId);
		itemLayout.addView(imageView);

		//ads title
		nameTV = new TextView(context);
		layoutParams2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
		nameTV.setLayoutParams(layoutParams2);
		nameTV.setPadding(0, ColorInterpolator.dpToPx(context, 8), 0, 0);
		// Exactly two lines are reserved and longer titles end in an ellipsis, so every cell's
		// title block has the same height.
		nameTV.setLines(2);
		nameTV.setTextColor(Color.parseColor("#ff313131"));
		// setTextSize(float) takes scaled pixels, so this text follows the user's font size
		// setting.
		nameTV.setTextSize(10);
		nameTV.setGravity(Gravity.CENTER_HORIZONTAL);
		nameTV.setEllipsize(TextUtils.TruncateAt.END);
		nameTV.setId(ItemViewConfig.titleViewId);
		itemLayout.addView(nameTV);

		//action
		footerLayout = new LinearLayout(context);
		// The footer row gets no children here; only its id and its padding of 3dp top and 10dp
		// bottom are set.
		LayoutParams params2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		footerLayout.setVerticalGravity(Gravity.NO_GRAVITY);
		footerLayout.setLayoutParams(params2);
		footerLayout.setPadding(0, ColorInterpolator.dpToPx(context, 3), 0,
				ColorInterpolator.dpToPx(context, 10));
		footerLayout.setId(ItemViewConfig.footerViewId);
		itemLayout.addView(footerLayout);

		textView = new TextView(context);
		// The label spans the card width at a fixed height of 26dp.
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ColorInterpolator.dpToPx(context, 26));
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		textView.setLayoutParams(layoutParams);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(10);
		textView.setId(ItemViewConfig.buttonViewId);

		shape = new GradientDrawable();
		// The eight values give an x and a y radius for each of the four corners, 8 pixels each.
		shape.setCornerRadii(new float[] { 8, 8, 8, 8, 8, 8, 8, 8 });
		shape.setColor(ItemViewConfig.getThemeColor());
		textView.setBackgroundDrawable(shape);
		itemLayout.addView(textView);
	}
}
