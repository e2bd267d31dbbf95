/*
 * Takes the result of the manager's appwall request and writes it into AppwallAdManager. On
 * success it sorts the ads into the manager's lists. On success or failure it then notifies the
 * registered tabs and only after that clears the loading flag.
 */
package com.pridefen.appwall;

import com.pridefen.ads.callback.MultiAdsEventListener;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTNative;
import com.pridefen.ads.vo.AdsNativeVO;

import java.util.Iterator;
import java.util.List;

final class AppwallAdsListener extends MultiAdsEventListener {
	private AppwallAdManager manager;

	AppwallAdsListener(AppwallAdManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onMultiNativeAdsSuccessful(List ads) {

		// a new batch replaces the last one; sort its ads into the tab lists by their appwall type
		manager.featureAds.clear();
		manager.gameAds.clear();
		manager.toolAds.clear();
		// null entries are skipped. Each ad goes to one list by its appwallType. A TOP ad replaces
		// topAd, so with several the last one wins, and with none the previous topAd stays.
		Iterator<CTAdvanceNative> it = ((List<CTAdvanceNative>) ads).iterator();
		while (it.hasNext()) {
			CTAdvanceNative ad = it.next();
			if (ad != null) {
				AdsNativeVO vo = ad.holder.getAdsNativeVO();				
				switch(vo.appwallType){
					case FEATURE:
						manager.featureAds.add(ad);
						break;
					case GAME:
						manager.gameAds.add(ad);
						break;
					case TOOL:
						manager.toolAds.add(ad);
						break;
					case TOP:
						manager.topAd = ad;
						break;
					default:
						break;
				}
	
			}
		}
		manager.notifyListeners();
		manager.isLoading = false;
	}

	@Override
	public final void onAdviewGotAdFail(CTNative ctNative) {
		// A failed request still notifies, handing each tab the lists as they are: from the last
		// successful batch, or empty.
		manager.notifyListeners();
		manager.isLoading = false;
	}
	
	
}
