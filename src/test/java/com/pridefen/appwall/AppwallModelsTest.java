/*
 * Checks the ad models directly: preloadAll filling every tab and the title ad from one request,
 * the one-hour and fifteen-minute freshness windows, and a null entry skipped while sorting. It
 * also covers failed requests still notifying and clearing loading, an out-of-range tab getting
 * nothing, AppwallTypeModel and TitleAdModel giving the same results, and notifications arriving
 * later on the main looper. observe counts a model's notifications through a one-slot array.
 */
package com.pridefen.appwall;

import static com.pridefen.appwall.AppwallActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridefen.ads.callback.MultiAdsEventListener;
import com.pridefen.ads.core.CTAdvanceNative;
import com.pridefen.ads.core.CTNative;
import com.pridefen.ads.core.CTServiceInternal;
import com.pridefen.ads.enums.CTAdsCat;
import com.pridefen.ads.enums.CTImageRatioType;

import mobi.galrifen.mvc.model.BaseModel;
import mobi.galrifen.mvc.model.ModelObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppwallModelsTest {
	/**
	 * In milliseconds, since lastLoadTime is shifted by these amounts.
	 */
	private static final long HOUR = 3600000L;
	private static final long QUARTER_HOUR = 900000L;

	@Before
	public void setUp() throws Exception {
		TestAds.reset();
	}

	static List<String> titles(List ads) {
		List<String> titles = new ArrayList<String>();
		for (Object ad : ads) {
			titles.add(((CTAdvanceNative) ad).getTitle());
		}
		return titles;
	}

	/** Counts the model's notifications. */
	static int[] observe(BaseModel model) {
		// A one-element array lets the anonymous observer increment a count the caller can read.
		final int[] calls = new int[1];
		model.addListener(new ModelObserver() {
			@Override
			public void onModelChanged() {
				calls[0]++;
			}
		});
		return calls;
	}

	@Test
	public void preloadAllFillsEveryTabFromOneRequestAndKeepsItAnHour() {
		AppwallTabModel.preloadAll();
		// Loading is already set when preloadAll returns, before any looper task runs.
		assertTrue(AppwallTabModel.getInstance(2).isLoading());
		assertTrue(AppwallAdModel.getInstance().isLoading());
		idle();
		// a request of each tab's own would have added the ads more than once
		assertEquals(Arrays.asList("Feature1", "Feature2"), titles(AppwallTabModel.getInstance(0).getItems()));
		assertEquals(Arrays.asList("Game1"), titles(AppwallTabModel.getInstance(1).getItems()));
		assertEquals(Arrays.asList(), titles(AppwallTabModel.getInstance(2).getItems()));
		assertEquals("Top2", AppwallTabModel.getTopAd().getTitle());
		assertEquals("Top1", AppwallAdModel.getInstance().getAdvanceNative().getTitle());
		assertFalse(AppwallTabModel.getInstance(0).isLoading());

		AppwallTabModel featured = AppwallTabModel.getInstance(0);
		assertFalse(featured.needsRefresh());
		assertTrue(AppwallTabModel.getInstance(2).needsRefresh());
		// Backdating by 59 minutes leaves the tab inside its hour; two more minutes make it 61
		// minutes old, so it needs a refresh.
		featured.lastLoadTime -= HOUR - 60000;
		assertFalse(featured.needsRefresh());
		featured.lastLoadTime -= 120000;
		assertTrue(featured.needsRefresh());
		// Refreshing reloads the same two ads without adding them twice.
		featured.refreshIfNeeded();
		idle();
		assertEquals(Arrays.asList("Feature1", "Feature2"), titles(featured.getItems()));
	}

	@Test
	public void titleAdLoadsOnceAndIsKeptFifteenMinutes() {
		AppwallAdModel model = AppwallAdModel.getInstance();
		int[] calls = observe(model);
		model.refreshIfNeeded();
		// The second call comes while the first load runs; the test expects one notification.
		model.refreshIfNeeded();
		idle();
		assertEquals(1, calls[0]);
		assertEquals("Top1", model.getAdvanceNative().getTitle());
		assertFalse(model.isLoading());
		// At 14 minutes old the ad is still fresh; at 16 minutes it needs a refresh.
		model.lastLoadTime -= QUARTER_HOUR - 60000;
		assertFalse(model.needsRefresh());
		model.lastLoadTime -= 120000;
		assertTrue(model.needsRefresh());
	}

	@Test
	public void sortingSkipsANullEntry() {
		final List<CTAdvanceNative> ads = new ArrayList<CTAdvanceNative>();
		// Fetches the ad list straight from the service, bypassing the models, so a null can be
		// inserted before sorting.
		CTServiceInternal.getAppwall(50, "test", AppwallHelper.context, CTImageRatioType.RATIO_19_TO_10,
				CTAdsCat.TYPE_DEFAULT, new MultiAdsEventListener() {
					@Override
					public void onMultiNativeAdsSuccessful(List list) {
						ads.addAll(list);
					}

					@Override
					public void onAdviewGotAdFail(CTNative nativeInfo) {
					}
				});
		idle();
		// A null between real ads must be skipped without breaking the category and top-ad
		// sorting.
		ads.add(1, null);
		new AppwallAdsListener(AppwallAdManager.INSTANCE).onMultiNativeAdsSuccessful(ads);
		assertEquals(Arrays.asList("Feature1", "Feature2"), titles(AppwallAdManager.INSTANCE.featureAds));
		assertEquals("Top2", AppwallAdManager.INSTANCE.getTopAd().getTitle());
	}

	@Test
	public void failedRequestsStillNotifyAndClearLoading() {
		// The test expects requests for this slot to fail.
		AppwallHelper.slotId = "missing";
		int[] tabCalls = observe(AppwallTabModel.getInstance(0));
		int[] titleCalls = observe(AppwallAdModel.getInstance());
		AppwallTabModel.preloadAll();
		idle();
		// Each model is told once even though the request failed.
		assertEquals(1, tabCalls[0]);
		assertEquals(1, titleCalls[0]);
		assertFalse(AppwallTabModel.getInstance(0).isLoading());
		assertFalse(AppwallAdModel.getInstance().isLoading());
		assertTrue(AppwallTabModel.getInstance(0).getItems().isEmpty());
	}

	@Test
	public void aTabIndexOutOfRangeIsUnknownAndGetsNoAds() {
		// Index 7 is past the three tabs.
		AppwallTabModel unknown = AppwallTabModel.getInstance(7);
		int[] calls = observe(unknown);
		unknown.refreshIfNeeded();
		idle();
		// Zero notifications and no ads are expected for it.
		assertEquals(0, calls[0]);
		assertTrue(unknown.getItems().isEmpty());
	}

	@Test
	public void otherVersionRefreshAllDoesTheSame() {
		AppwallTypeModel.refreshAll();
		idle();
		assertEquals(Arrays.asList("Feature1", "Feature2"), titles(AppwallTypeModel.getInstance(0).getItems()));
		assertEquals(Arrays.asList("Game1"), titles(AppwallTypeModel.getInstance(1).getItems()));
		assertEquals("Top2", AppwallTypeModel.getTopAd().getTitle());
		assertEquals("Top1", TitleAdModel.getInstance().getAdvanceNative().getTitle());
		assertFalse(AppwallTypeModel.getInstance(0).needsRefresh());
		assertFalse(TitleAdModel.getInstance().needsRefresh());
		// load runs a request even while the data is fresh.
		AppwallTypeModel.getInstance(0).load();
		idle();
		assertEquals(Arrays.asList("Feature1", "Feature2"), titles(AppwallTypeModel.getInstance(0).getItems()));
	}

	@Test
	public void modelsNotifyObserversLaterOnTheMainLooper() {
		AppwallTabModel model = AppwallTabModel.getInstance(0);
		ModelObserver observer = new ModelObserver() {
			@Override
			public void onModelChanged() {
				throw new AssertionError("removed observer told");
			}
		};
		int[] calls = observe(model);
		// onAdsLoaded posts the notification, so nothing is counted until the looper idles.
		model.onAdsLoaded(new ArrayList());
		assertEquals(0, calls[0]);
		idle();
		assertEquals(1, calls[0]);
		// An observer added and then removed before the next notification must never be called.
		model.addListener(observer);
		model.removeListener(observer);
		model.onAdsLoaded(new ArrayList());
		idle();
		assertEquals(2, calls[0]);
	}
}
