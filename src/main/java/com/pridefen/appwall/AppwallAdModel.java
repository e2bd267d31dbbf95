/*
 * Holds one process-wide native ad for the app wall and decides when to fetch a new one. load()
 * starts a request only when needsRefresh() is true and no request is outstanding. AdLoadListener
 * later clears loading and notifies observers.
 */
package com.pridefen.appwall;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTService;
import com.pridefen.ads.enums.CTImageRatioType;
import com.pridefen.ads.utils.YeLog;
import mobi.galrifen.mvc.model.BaseModel;

public final class AppwallAdModel extends BaseModel {
	private static AppwallAdModel instance = new AppwallAdModel();

	public synchronized static AppwallAdModel getInstance() {
		return instance;
	}

	CTAdvanceNative advanceNative;

	boolean loading = false;

	public final CTAdvanceNative getAdvanceNative() {
		return advanceNative;
	}

	@Override
	public final void load() {
		if (needsRefresh() && !loading) {
			YeLog.d("appwall = "
					+ ":::getAdvanceNative:::" + System.currentTimeMillis());
			CTService.getAdvanceNative(AppwallHelper.slotId, AppwallHelper.context,
					CTImageRatioType.RATIO_19_TO_10,
					new AdLoadListener(this));
			loading = true;
		}
	}

	@Override
	public final boolean needsRefresh() {
		// 900000 ms is 15 minutes. For example, a success stamped at t=0 is refetched by any load
		// after t=900000 ms.
		if (advanceNative == null
				|| (System.currentTimeMillis() - lastLoadTime) > 900000) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean isLoading() {
		return loading;
	}
}
