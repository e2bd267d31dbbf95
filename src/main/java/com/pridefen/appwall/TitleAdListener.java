/*
 * Handles the single title-ad request started by TitleAdModel.load. A successful CTAdvanceNative
 * result replaces titleAd and restamps lastLoadTime. Every outcome clears loading before notifying
 * listeners, so they see isLoading as false.
 */
package com.pridefen.appwall;

import com.pridefen.ads.callback.EmptyCTAdEventListener;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTNative;
import com.pridefen.ads.utils.YeLog;

final class TitleAdListener extends EmptyCTAdEventListener {
    private TitleAdModel owner;

    TitleAdListener(TitleAdModel model) {
        super();
        owner = model;
    }

    @Override
    public final void onAdviewGotAdSucceed(CTNative ctn) {
        YeLog.d("ModelTitleAd:::onAdviewGotAdSucceed = ");
        // A null result or one that is not a CTAdvanceNative keeps the earlier ad, like a failure.
        if (ctn != null && ctn instanceof CTAdvanceNative) {
            owner.titleAd = (CTAdvanceNative) ctn;
            super.onAdviewGotAdSucceed(ctn);
            // Only a real new ad restarts the freshness window that needsRefresh checks.
            owner.lastLoadTime = System.currentTimeMillis();
        }
        owner.loading = false;
        owner.notifyListeners();
    }

    @Override
    public final void onAdviewGotAdFail(CTNative ctn) {
        if (ctn != null) {
            YeLog.d("ModelTitleAd:::onAdviewGotAdFail = " + ctn.getErrorsMsg());
        }
        // On failure titleAd and lastLoadTime keep their earlier values, so needsRefresh keeps
        // judging the earlier ad.
        super.onAdviewGotAdFail(ctn);
        owner.loading = false;
        owner.notifyListeners();
    }

    @Override
    public final void onAdviewClicked(CTNative ctn) {
        super.onAdviewClicked(ctn);
    }
}
