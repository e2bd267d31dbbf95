// Stand-in for the ad SDK's single-ad callback; the real SDK is not rebuilt here.
package com.pridefen.ads.callback;

import com.pridefen.ads.core.CTNative;

public class EmptyCTAdEventListener {
	public void onAdviewGotAdSucceed(CTNative nativeInfo) {
	}

	public void onAdviewGotAdFail(CTNative nativeInfo) {
	}

	public void onAdviewClicked(CTNative nativeInfo) {
	}
}
