// Stand-in for the ad SDK's entry point for a single ad, served from the inventory file.
package com.pridefen.ads.core;

import android.content.Context;

import com.pridefen.ads.callback.EmptyCTAdEventListener;
import com.pridefen.ads.enums.CTImageRatioType;

import java.util.List;

public final class CTService {
	private CTService() {
	}

	/** Answers with the slot's first ad. */
	public static void getAdvanceNative(final String slotId, final Context context,
			CTImageRatioType ratio, final EmptyCTAdEventListener listener) {
		Inventory.post(new Runnable() {
			@Override
			public void run() {
				List<CTAdvanceNative> ads;
				try {
					ads = Inventory.ads(slotId, context);
					if (ads.isEmpty()) {
						throw new Exception("slot " + slotId + " holds no ads");
					}
				} catch (Exception e) {
					listener.onAdviewGotAdFail(new CTNative(e.toString()));
					return;
				}
				listener.onAdviewGotAdSucceed(ads.get(0));
			}
		});
	}
}
