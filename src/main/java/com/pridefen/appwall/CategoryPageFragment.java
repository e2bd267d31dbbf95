package com.pridefen.appwall;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridefen.appwall.view.ItemViewConfig;

import mobi.galrifen.mvc.model.BaseModel;
import mobi.galrifen.mvc.model.ModelFragment;

/**
 * One tab's page: a grid of the ads of the tab's category, a loading view while the request runs
 * and an empty view when the tab has no ads. The argument "KEY_AD_CATEGORY" is the tab index.
 */
public final class CategoryPageFragment extends ModelFragment {
	private AdListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(getActivity());
		GridView gridView = new GridView(getActivity());
		gridView.setId(ItemViewConfig.gridViewId);
		gridView.setNumColumns(3);
		gridView.setHorizontalSpacing(ItemViewConfig.getDefaultSpacing());
		gridView.setVerticalSpacing(ItemViewConfig.getDefaultSpacing());
		adapter = new AdListAdapter(getActivity());
		gridView.setAdapter(adapter);
		frame.addView(gridView);
		return frame;
	}

	@Override
	protected View createLoadingView() {
		ProgressBar loadingView = new ProgressBar(getActivity());
		loadingView.setId(ItemViewConfig.getLoadingViewId());
		contentFrame.addView(loadingView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return loadingView;
	}

	/** The empty view: a plain mark, since no text for it is translated. */
	@Override
	protected View createErrorView() {
		TextView emptyView = new TextView(getActivity());
		emptyView.setId(ItemViewConfig.getEmptyViewId());
		emptyView.setText("\u2205");
		emptyView.setTextSize(40);
		emptyView.setTextColor(ItemViewConfig.getThemeColor());
		contentFrame.addView(emptyView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return emptyView;
	}

	@Override
	protected BaseModel createModel() {
		return AppwallTabModel.getInstance(getArguments().getInt("KEY_AD_CATEGORY"));
	}

	@Override
	protected void refreshVisibility() {
		super.refreshVisibility();
		adapter.setAds(createModel().getItems());
	}
}
