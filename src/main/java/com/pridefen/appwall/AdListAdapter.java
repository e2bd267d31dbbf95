/*
 * Feeds a grid with one cell per native ad. setAds swaps in a new list and asks the grid to
 * redraw. getView builds an ItemView on first use and caches its image, title and button views in
 * a ContextHolder kept as the view's tag. On every call it fills those views from the ad at that
 * position and binds a click listener for that ad, so a recycled cell skips the view lookups and
 * only rebinds.
 */
package com.pridefen.appwall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.appwall.view.ItemView;
import com.pridefen.appwall.view.ItemViewConfig;
import com.pridefen.image.SketchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid's adapter: one ItemView cell per ad, showing its image, title and button text. A tap on
 * a cell goes to the ad SDK.
 */
final class AdListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Empty until setAds, so getCount is 0 before the first load; setAds keeps the given list
	 * itself, not a copy.
	 */
	private List<CTAdvanceNative> ads = new ArrayList<CTAdvanceNative>();

	AdListAdapter(Context context) {
		this.context = context;
	}

	final void setAds(List<CTAdvanceNative> ads) {
		this.ads = ads;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return ads.size();
	}

	@Override
	public final CTAdvanceNative getItem(int position) {
		return ads.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ContextHolder holder;
		if (convertView == null) {
			convertView = new ItemView(context);
			holder = new ContextHolder(this);
			holder.container = (LinearLayout) convertView;
			holder.imageView = (SketchImageView) convertView.findViewById(ItemViewConfig.imageViewId);
			holder.titleView = (TextView) convertView.findViewById(ItemViewConfig.titleViewId);
			holder.subtitleView = (TextView) convertView.findViewById(ItemViewConfig.buttonViewId);
			convertView.setTag(holder);
		} else {
			holder = (ContextHolder) convertView.getTag();
		}
		CTAdvanceNative ad = getItem(position);
		holder.imageView.displayImage(ad.getImageUrl());
		holder.titleView.setText(ad.getTitle());
		holder.subtitleView.setText(ad.getButtonStr());
		// Rebound on every call so a recycled cell opens the ad it now shows, not the one it
		// showed before.
		holder.container.setOnClickListener(new NativeAdClickListener(this, ad));
		return convertView;
	}
}
