// Stand-in for the ad SDK's appwall request, served from the inventory file.
package com.pridefen.ads.core;

import android.content.Context;

import com.pridefen.ads.callback.MultiAdsEventListener;
import com.pridefen.ads.enums.CTAdsCat;
import com.pridefen.ads.enums.CTImageRatioType;

import java.util.List;

public final class CTServiceInternal {
	private CTServiceInternal() {
	}

	/** Answers with at most count ads of the slot, in the file's order. */
	public static void getAppwall(final int count, final String slotId, final Context context,
			CTImageRatioType ratio, CTAdsCat cat, final MultiAdsEventListener listener) {
		Inventory.post(new Runnable() {
			@Override
			public void run() {
				List<CTAdvanceNative> ads;
				try {
					ads = Inventory.ads(slotId, context);
				} catch (Exception e) {
					listener.onAdviewGotAdFail(new CTNative(e.toString()));
					return;
				}
				listener.onMultiNativeAdsSuccessful(ads.subList(0, Math.min(count, ads.size())));
			}
		});
	}
}
