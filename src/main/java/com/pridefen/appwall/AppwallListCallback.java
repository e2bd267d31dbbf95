/*
 * Callback that receives the list of loaded appwall ads for one category.
 */
package com.pridefen.appwall;

import java.util.List;

public interface AppwallListCallback {
    void onAdsLoaded(List list);
}
