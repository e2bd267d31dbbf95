/*
 * Single shared loader for the app wall ads. Each tab registers one callback for its type. A
 * registration while no request runs starts one CTServiceInternal request; during a request it
 * only joins the list. AppwallAdsListener then fills featureAds, gameAds, toolAds and topAd, calls
 * notifyListeners and clears isLoading.
 */
package com.pridefen.appwall;

import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTServiceInternal;
import com.pridefen.ads.enums.CTAdsCat;
import com.pridefen.ads.enums.CTImageRatioType;
import com.pridefen.ads.vo.AdsVO;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public enum AppwallAdManager {
	INSTANCE;
	
	/**
	 * Set once a request starts; AppwallAdsListener clears it on success or failure. While it is
	 * set, addListener sends no second request.
	 */
	boolean isLoading;

	/**
	 * Registers the listener for the given tab type and starts loading the
	 * appwall ads unless a load is already running.
	 */
	public final void addListener(AdsVO.APPWALL_TYPE type, final AppwallListCallback callback) {
		// Only the first callback for each type is kept; a later one for the same type is not
		// stored and is never called.
		if(!listeners.containsKey(type)){
			listeners.put(type, callback);
		}
		if (isLoading) {
			return;
		}
		CTServiceInternal.getAppwall(50, AppwallHelper.slotId, AppwallHelper.context,
				CTImageRatioType.RATIO_19_TO_10,
				CTAdsCat.TYPE_DEFAULT, new AppwallAdsListener(this));

		isLoading = true;
	}

	public final boolean isLoading() {
		return isLoading;
	}
	
	LinkedList <CTAdvanceNative> featureAds = new LinkedList<CTAdvanceNative>();
	LinkedList <CTAdvanceNative> gameAds = new LinkedList<CTAdvanceNative>();
	LinkedList <CTAdvanceNative> toolAds = new LinkedList<CTAdvanceNative>();
	
	/**
	 * Insertion order sets the order in which notifyListeners calls the tabs back.
	 */
	private LinkedHashMap<AdsVO.APPWALL_TYPE, AppwallListCallback> listeners = new LinkedHashMap<AdsVO.APPWALL_TYPE, AppwallListCallback>(3);

	/**
	 * Each stored callback gets the list for its type; one stored under any other type is skipped.
	 * Callbacks stay registered, so every later load calls them again.
	 */
	final void notifyListeners(){
		for(AdsVO.APPWALL_TYPE key  : listeners.keySet()){
			AppwallListCallback l = listeners.get(key);
			switch (key) {
				case FEATURE:
					l.onAdsLoaded(featureAds);
					break;
				case GAME:
					l.onAdsLoaded(gameAds);
					break;
				case TOOL:
					l.onAdsLoaded(toolAds);
					break;
				default:
					break;
			}
		}
	}
	
	CTAdvanceNative topAd;
	
	public final CTAdvanceNative getTopAd(){
		return topAd;
	}
}
