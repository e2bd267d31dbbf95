/*
 * Click handler for an ad view: each click reports a click on its CTAdvanceNative through
 * notifySdkAdClicked. The AdListAdapter passed in is only stored.
 */
package com.pridefen.appwall;

import android.view.View;

import com.pridefen.ads.core.CTAdvanceNative;

final class NativeAdClickListener
      implements View.OnClickListener {
   private AdListAdapter owner;

   private CTAdvanceNative ad;

   NativeAdClickListener(AdListAdapter adapter, CTAdvanceNative ad) {
      super();
      this.owner = adapter;
      this.ad = ad;
   }

   @Override
   public final void onClick(View v) {
      ad.notifySdkAdClicked();
   }
}
