// Stand-in for the ad SDK's callback of a request for several ads.
package com.pridefen.ads.callback;

import com.pridefen.ads.core.CTNative;

import java.util.List;

public abstract class MultiAdsEventListener {
	public abstract void onMultiNativeAdsSuccessful(List ads);

	public abstract void onAdviewGotAdFail(CTNative nativeInfo);
}
