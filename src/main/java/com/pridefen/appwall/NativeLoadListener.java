/*
 * Receives the result of the shared appwall request and sorts it into AppwallNativeManager's
 * state. On success the three category lists are rebuilt from the batch and topAd is set, then the
 * callbacks run. On failure the callbacks run with whatever the lists already held. In both cases
 * loading is cleared only after the callbacks return, so isLoading still reads true inside them.
 */
package com.pridefen.appwall;

import com.pridefen.ads.callback.MultiAdsEventListener;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTNative;
import com.pridefen.ads.vo.AdsNativeVO;

import java.util.List;

final class NativeLoadListener extends MultiAdsEventListener {
    private AppwallNativeManager owner;

    NativeLoadListener(AppwallNativeManager manager) {
        super();
        owner = manager;
    }

    @Override
    public final void onMultiNativeAdsSuccessful(List list) {
        // A new batch replaces the last one.
        owner.featureList.clear();
        owner.gameList.clear();
        owner.toolList.clear();
        for (Object item : list) {
            CTAdvanceNative eachNativeAd = (CTAdvanceNative) item;
            // Null entries are skipped; any other entry must be a CTAdvanceNative, or the cast
            // throws a ClassCastException.
            if (eachNativeAd != null) {
                AdsNativeVO adsNativeVO = eachNativeAd.holder.getAdsNativeVO();
                switch (adsNativeVO.appwallType) {
                    case TOP:
                        // If the batch holds several TOP ads the last one wins; if it holds none,
                        // the earlier topAd stays.
                        owner.topAd = eachNativeAd;
                        break;

                    case FEATURE:
                        owner.featureList.add(eachNativeAd);
                        break;

                    case GAME:
                        owner.gameList.add(eachNativeAd);
                        break;

                    case TOOL:
                        owner.toolList.add(eachNativeAd);
                        break;

                    default:
                        break;
                }
            }
        }

        owner.notifyListeners();
        owner.loading = false;
    }

    @Override
    public final void onAdviewGotAdFail(CTNative ctn) {
        owner.notifyListeners();
        owner.loading = false;
    }
}
