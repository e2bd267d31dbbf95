/*
 * Per-tab data model that takes its ads from AppwallAdManager. One instance exists for each tab
 * number, created on first use. load registers it with the shared manager, which later calls
 * onAdsLoaded with its type's list. The time of that call decides needsRefresh.
 */
package com.pridefen.appwall;

import android.util.SparseArray;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.vo.AdsVO;

import java.util.List;

public final class AppwallTabModel extends mobi.galrifen.mvc.model.BaseModel implements AppwallListCallback{
	private static SparseArray <AppwallTabModel> instances = new SparseArray <AppwallTabModel>();
	
	/**
	 * Synchronized so that two threads asking for the same number get the same instance.
	 */
	public static synchronized AppwallTabModel getInstance(int type){
		if(null ==instances.get(type)){
			instances.put(type, new AppwallTabModel(type));
		}
		return instances.get(type);
	}
	
	private AdsVO.APPWALL_TYPE type = AdsVO.APPWALL_TYPE.UNKNOWN;
	
	/**
	 * The number is taken as an APPWALL_TYPE ordinal; a value outside 0 to length - 1, such as -1,
	 * leaves the type UNKNOWN.
	 */
	private AppwallTabModel(int appwalltype){
		int length = AdsVO.APPWALL_TYPE.values().length;
		if(appwalltype>=0&&appwalltype<length){
			type = AdsVO.APPWALL_TYPE.values()[appwalltype];
		}
	}
	
	@Override
	public final void load() {
		AppwallAdManager.INSTANCE.addListener(type, this);
	}

	@Override
	public final void onAdsLoaded(List ads) {
		// The time is recorded before the items are set; needsRefresh measures age from it.
		lastLoadTime = System.currentTimeMillis();
		setItems(ads);
	}

	// reload when there are no items or they are older than one hour
	@Override
	public final boolean needsRefresh() {
		return (items.isEmpty() || (System.currentTimeMillis() - lastLoadTime > 3600000L));
	}
	
	public static CTAdvanceNative getTopAd(){
		return AppwallAdManager.INSTANCE.getTopAd();
	}
	
	@Override
	public final boolean isLoading(){
		return AppwallAdManager.INSTANCE.isLoading();
	}

	/**
	 * Refreshes the models for tab numbers 0 to tabTitles.length - 1, then the AppwallAdModel.
	 */
	public static void preloadAll() {
		for(int i =0;i<AppwallActivity.tabTitles.length;i++){
			getInstance(i).refreshIfNeeded();
		}
		AppwallAdModel.getInstance().refreshIfNeeded();
	}
}
