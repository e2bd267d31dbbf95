/*
 * Receives the result of a native ad request and writes it back into the AppwallAdModel that
 * started it. Every path clears the model's loading flag and then calls notifyListeners, so
 * observers see each outcome.
 */
package com.pridefen.appwall;

import com.pridefen.ads.callback.EmptyCTAdEventListener;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTNative;
import com.pridefen.ads.utils.YeLog;

final class AdLoadListener extends EmptyCTAdEventListener {
	private AppwallAdModel owner;

	AdLoadListener(AppwallAdModel model) {
		owner = model;
	}

	@Override
	public final void onAdviewGotAdSucceed(final CTNative nativeInfo) {
		YeLog.d("ModelTitleAd:::onAdviewGotAdSucceed = ");
		// A null or non-advance result counts as a failure: the stored ad and lastLoadTime stay
		// unchanged.
		if (nativeInfo == null || !(nativeInfo instanceof CTAdvanceNative)) {
			owner.loading = false;
			owner.notifyListeners();
			return;
		}
		owner.advanceNative = (CTAdvanceNative) nativeInfo;

		super.onAdviewGotAdSucceed(nativeInfo);
		owner.loading = false;
		// The time is stamped only on success, and needsRefresh measures its 15-minute window from
		// this value.
		owner.lastLoadTime = System.currentTimeMillis();
		owner.notifyListeners();
	}
	
	@Override
	public final void onAdviewGotAdFail(CTNative nativeInfo) {
		if (nativeInfo != null) {
			YeLog.d("ModelTitleAd:::onAdviewGotAdFail = " + nativeInfo.getErrorsMsg());
		}
		super.onAdviewGotAdFail(nativeInfo);
		owner.loading = false;
		owner.notifyListeners();
	}
	
	@Override
	public final void onAdviewClicked(CTNative adviewNative) {
		super.onAdviewClicked(adviewNative);
	}
}
