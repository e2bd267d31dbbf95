// Stand-in for the ad server: ads come from a JSON file named by the system property ads.file
// (default stubs/ads.json), read at each request: {"slot": [{"type", "title", "button", "image",
// "url"}, ...]}. Answers are posted to the main looper, never given inside the call.
package com.pridefen.ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pridefen.ads.vo.AdsNativeVO;
import com.pridefen.ads.vo.AdsVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class Inventory {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private Inventory() {
	}

	static void post(Runnable answer) {
		mainHandler.post(answer);
	}

	/** The slot's ads in the file's order; throws with the reason when there are none to be had. */
	static List<CTAdvanceNative> ads(String slotId, Context context) throws Exception {
		String file = System.getProperty("ads.file", "stubs/ads.json");
		JSONObject slots = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
		JSONArray entries = slots.optJSONArray(String.valueOf(slotId));
		if (entries == null) {
			throw new Exception("no slot " + slotId + " in " + file);
		}
		List<CTAdvanceNative> ads = new ArrayList<CTAdvanceNative>();
		for (int i = 0; i < entries.length(); i++) {
			JSONObject entry = entries.getJSONObject(i);
			AdsNativeVO vo = new AdsNativeVO();
			vo.appwallType = AdsVO.APPWALL_TYPE.valueOf(entry.optString("type", "UNKNOWN"));
			vo.title = entry.optString("title");
			vo.button = entry.optString("button");
			vo.image = entry.optString("image");
			vo.url = entry.optString("url");
			ads.add(new CTAdvanceNative(vo, context));
		}
		return ads;
	}
}
