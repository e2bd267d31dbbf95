/*
 * Per-tab model that holds one category of the shared appwall batch as its items. It is cached by
 * tab index and registers with AppwallNativeManager. It reads that manager's loading flag, so
 * every tab reports the same flag.
 */
package com.pridefen.appwall;

import android.util.SparseArray;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.vo.AdsVO.APPWALL_TYPE;

import java.util.List;

import mobi.galrifen.mvc.model.BaseModel;

public final class AppwallTypeModel extends BaseModel implements
		AppwallListCallback {

	private static SparseArray<AppwallTypeModel> instances = new SparseArray<AppwallTypeModel>();
	private APPWALL_TYPE type;

	/**
	 * Synchronized, so concurrent callers asking for the same index share one instance.
	 */
	public static synchronized AppwallTypeModel getInstance(int i) {
		if (null == instances.get(i)) {
			instances.put(i, new AppwallTypeModel(i));
		}
		return instances.get(i);
	}

	/**
	 * An index outside the enum range, such as -1 or values().length, leaves the type UNKNOWN, and
	 * notifyListeners passes no list for UNKNOWN.
	 */
	private AppwallTypeModel(int tp) {
		type = APPWALL_TYPE.UNKNOWN;
		if (tp >= 0 && tp < APPWALL_TYPE.values().length) {
			type = APPWALL_TYPE.values()[tp];
		}
	}

	@Override
	public final void load() {
		AppwallNativeManager.INSTANCE.addListener(type, this);
	}

	@Override
	public final void onAdsLoaded(List list) {
		// The time is stamped even for an empty list, but needsRefresh still treats empty items as
		// stale.
		lastLoadTime = System.currentTimeMillis();
		setItems(list);
	}

	/**
	 * Empty data always needs a refresh, whatever its age.
	 */
	@Override
	public final boolean needsRefresh() {
		// data stays valid for one hour
		if (!items.isEmpty()
				&& System.currentTimeMillis() - lastLoadTime <= 3600000L) {
			return false;
		} else {
			return true;
		}
	}

	public static CTAdvanceNative getTopAd() {
		return AppwallNativeManager.INSTANCE.getTopAd();
	}

	@Override
	public final boolean isLoading() {
		return AppwallNativeManager.INSTANCE.isLoading();
	}

	public static void refreshAll() {
		// Indexes 0 to tabTitles.length - 1 map to enum ordinals through getInstance.
		for (int i = 0; i < AppwallActivity.tabTitles.length; i++) {
			getInstance(i).refreshIfNeeded();
		}
		TitleAdModel.getInstance().refreshIfNeeded();
	}
}
