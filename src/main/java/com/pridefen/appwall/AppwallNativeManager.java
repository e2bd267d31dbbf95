/*
 * Shared singleton that loads one batch of appwall native ads and passes each category's list to
 * the callback registered for that category. Callers register through addListener, which also
 * starts a request unless one is already running. NativeLoadListener then fills the three lists
 * and topAd, calls notifyListeners and clears loading. The lists and topAd are package-visible
 * state that only that listener writes.
 */
package com.pridefen.appwall;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTServiceInternal;
import com.pridefen.ads.enums.CTAdsCat;
import com.pridefen.ads.enums.CTImageRatioType;
import com.pridefen.ads.vo.AdsVO.APPWALL_TYPE;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public enum AppwallNativeManager {
    INSTANCE;
    LinkedList<CTAdvanceNative> featureList = new LinkedList<CTAdvanceNative>();
    LinkedList<CTAdvanceNative> gameList = new LinkedList<CTAdvanceNative>();
    LinkedList<CTAdvanceNative> toolList = new LinkedList<CTAdvanceNative>();
    CTAdvanceNative topAd;
    boolean loading;
    private LinkedHashMap<APPWALL_TYPE, AppwallListCallback> listeners = new LinkedHashMap<APPWALL_TYPE, AppwallListCallback>(3);

    public final void addListener(APPWALL_TYPE type, AppwallListCallback callback) {
        // Only the first callback for a type is kept; a later one for the same type is ignored,
        // but it can still start a new request.
        if (!listeners.containsKey(type)) {
            listeners.put(type, callback);
        }
        // While a request is running, a new caller gets that request's result instead of starting
        // another.
        if (loading) {
            return;
        }
        NativeLoadListener listener = new NativeLoadListener(this);
        CTServiceInternal.getAppwall(50, AppwallHelper.slotId, AppwallHelper.context, CTImageRatioType.RATIO_19_TO_10, CTAdsCat.TYPE_DEFAULT, listener);
        loading = true;
    }

    public final boolean isLoading() {
        return loading;
    }

    final void notifyListeners() {
        // Callbacks run in registration order and receive the live lists, which the next batch
        // clears in place.
        for (APPWALL_TYPE type : listeners.keySet()) {
            AppwallListCallback callback = listeners.get(type);
            switch (type) {
                case FEATURE:
                    callback.onAdsLoaded(featureList);
                    break;

                case GAME:
                    callback.onAdsLoaded(gameList);
                    break;

                case TOOL:
                    callback.onAdsLoaded(toolList);
                    break;

                default:
                    break;
            }
        }
    }

    public final CTAdvanceNative getTopAd() {
        return topAd;
    }
}
