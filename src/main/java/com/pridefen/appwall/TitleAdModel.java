/*
 * Single model for the ad shown in the appwall title. load asks CTService for one native ad
 * through a TitleAdListener, which writes titleAd, lastLoadTime and loading back into this object.
 */
package com.pridefen.appwall;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTService;
import com.pridefen.ads.enums.CTImageRatioType;
import com.pridefen.ads.utils.YeLog;

import mobi.galrifen.mvc.model.BaseModel;

public final class TitleAdModel extends BaseModel {

    CTAdvanceNative titleAd;
    boolean loading = false;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static TitleAdModel instance = new TitleAdModel();

    public static synchronized TitleAdModel getInstance() {
        return instance;
    }

    public final CTAdvanceNative getAdvanceNative() {
        return titleAd;
    }

    @Override
    public final void load() {
        // Skips the request while the current ad is still fresh or a request is already running,
        // so repeated calls send at most one request at a time.
        if (!needsRefresh() || loading) {
            return;
        } else {
            YeLog.d("appwall = :::getAdvanceNative:::" + System.currentTimeMillis());
            CTService.getAdvanceNative(AppwallHelper.slotId, AppwallHelper.context, CTImageRatioType.RATIO_19_TO_10, new TitleAdListener(this));
            loading = true;
        }
    }

    /**
     * No ad yet always means a refresh is needed.
     */
    @Override
    public final boolean needsRefresh() {
        // the title ad stays valid for 15 minutes
        if (titleAd != null && System.currentTimeMillis() - lastLoadTime <= 900000L) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

}
