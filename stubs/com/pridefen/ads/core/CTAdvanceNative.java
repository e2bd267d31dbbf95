// Stand-in for the ad SDK's native ad: one entry of the inventory file (see Inventory).
package com.pridefen.ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridefen.ads.vo.AdsNativeVO;

public class CTAdvanceNative extends CTNative {
	public final Holder holder;
	private final Context context;

	CTAdvanceNative(AdsNativeVO vo, Context context) {
		super(null);
		this.holder = new Holder(vo);
		this.context = context;
	}

	public String getTitle() {
		return holder.vo.title;
	}

	public String getImageUrl() {
		return holder.vo.image;
	}

	public String getButtonStr() {
		return holder.vo.button;
	}

	/** Opens the ad's url on the context that the ad was requested with. */
	public void notifySdkAdClicked() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.vo.url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static final class Holder {
		private final AdsNativeVO vo;

		Holder(AdsNativeVO vo) {
			this.vo = vo;
		}

		public AdsNativeVO getAdsNativeVO() {
			return vo;
		}
	}
}
