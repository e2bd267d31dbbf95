package com.pridefen.appwall;

import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/**
 * Points the ad stand-in at the test inventory (slot "test": Top1, Feature1, Game1, Feature2,
 * Top2; no tool) and gives every process-wide model and manager a fresh start, so that no test
 * depends on another's order.
 */
final class TestAds {
	static void reset() throws Exception {
		System.setProperty("ads.file", "src/test/resources/ads.json");
		Locale.setDefault(Locale.US);
		AppwallHelper.slotId = "test";
		AppwallHelper.context = RuntimeEnvironment.getApplication();
		AppwallHelper.closeEnter = 0;
		AppwallHelper.closeExit = 0;
		AppwallHelper.customizeColor = new CustomizeColor();

		AppwallAdManager manager = AppwallAdManager.INSTANCE;
		manager.featureAds.clear();
		manager.gameAds.clear();
		manager.toolAds.clear();
		manager.topAd = null;
		manager.isLoading = false;
		((Map) field(AppwallAdManager.class, "listeners").get(manager)).clear();
		field(AppwallTabModel.class, "instances").set(null, new SparseArray());
		AppwallAdModel.getInstance().advanceNative = null;
		AppwallAdModel.getInstance().loading = false;

		AppwallNativeManager nativeManager = AppwallNativeManager.INSTANCE;
		nativeManager.featureList.clear();
		nativeManager.gameList.clear();
		nativeManager.toolList.clear();
		nativeManager.topAd = null;
		nativeManager.loading = false;
		((Map) field(AppwallNativeManager.class, "listeners").get(nativeManager)).clear();
		field(AppwallTypeModel.class, "instances").set(null, new SparseArray());
		TitleAdModel.getInstance().titleAd = null;
		TitleAdModel.getInstance().loading = false;
	}

	private static Field field(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
