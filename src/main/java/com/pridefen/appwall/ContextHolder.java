/*
 * Static helpers for the app wall: the application context, localized title and tab strings, and
 * decoding base64 data URIs into drawables. init stores the application context. getContext
 * returns it; if init never ran, it finds the current Application by reflection and caches it. An
 * instance groups title, subtitle, image and container views with the AdListAdapter given to it.
 */
package com.pridefen.appwall;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridefen.image.SketchImageView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ContextHolder {
	
	/**
	 * Always an application-level context once set, so holding it statically keeps no activity
	 * alive.
	 */
	private static Context context;
	
	TextView titleView ;
	TextView subtitleView ;
	SketchImageView imageView ;
	LinearLayout container ;
	
	private AdListAdapter  adapter;

	ContextHolder(AdListAdapter adapter){
		this.adapter = adapter;
	}
	
	/**
	 * Returns null for a null or empty string, and when BitmapFactory cannot read the bytes as an
	 * image. Invalid base64 makes Base64.decode throw IllegalArgumentException instead.
	 */
	public static BitmapDrawable decodeDrawable(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		// skip the ";base64," part of the data URI
		String base64Data = data.substring(data.indexOf(";") + 8);
		byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (bitmap == null) {
			return null;
		}
		// System resources are used, so no app context is needed here.
		Resources resources = Resources.getSystem();
		BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
		DisplayMetrics dm = resources.getDisplayMetrics();
		drawable.setTargetDensity((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dm.xdpi, dm));
		return drawable;
	}
		
	/**
	 * Builds the word table for the default locale's language on every call and returns the entry
	 * for the key. Chinese is split by country: CN gets one set, every other zh country the other.
	 * Unlisted languages fall back to the English words. A key other than "market", "featured",
	 * "games" or "tools" returns null.
	 */
	public static String getLocalizedString(String string) {
		String language = Locale.getDefault().getLanguage();
		Map<String, String> strings = new HashMap<>();
		switch (language) {
			case "zh" : 
				if ("CN".equals(Locale.getDefault().getCountry())) {
					strings.put("market", "市场");
					strings.put("featured", "推荐");
					strings.put("games", "游戏");
					strings.put("tools", "工具");
				} else {
					strings.put("market", "市場");
					strings.put("featured", "推薦");
					strings.put("games", "遊戲");	
					strings.put("tools", "工具");
				}
				break;
			case "en":
				strings.put("market", "Market");
				strings.put("featured", "Featured");
				strings.put("games", "Games");
				strings.put("tools", "Tools");		
				break;
			case "ar":
				strings.put("market", "السوق");
				strings.put("featured", "المميز");
				strings.put("games", "ألعاب");
				strings.put("tools", "أدوات");		
				break;
			case "fr":
				strings.put("market", "marché");
				strings.put("featured", "en\u00a0vedette");
				strings.put("games", "Jeux");
				strings.put("tools", "outils");		
				break;
			case "de":
				strings.put("market", "Markt");
				strings.put("featured", "Featured");
				strings.put("games", "Spiele");
				strings.put("tools", "Werkzeuge");		
				break;
			case "hi":
				strings.put("market", "बाजार");
				strings.put("featured", "विशेष रूप से प्रदर्शित");
				strings.put("games", "खेल");
				strings.put("tools", "उपकरण");		
				break;
			case "pt":
				strings.put("market", "mercado");
				strings.put("featured", "destaque");
				strings.put("games", "jogos");
				strings.put("tools", "ferramentas");		
				break;
			case "ru":
				strings.put("market", "рынок");
				strings.put("featured", "Рекомендуемые");
				strings.put("games", "игры");
				strings.put("tools", "инструменты");		
				break;
			case "es":
				strings.put("market", "mercado");
				strings.put("featured", "destacados");
				strings.put("games", "Juegos");
				strings.put("tools", "herramientas");		
				break;
			case "ja":
				strings.put("market", "市場");
				strings.put("featured", "特集");
				strings.put("games", "ゲーム");
				strings.put("tools", "ツール");		
				break;
			default:
				strings.put("market", "Market");
				strings.put("featured", "Featured");
				strings.put("games", "Games");
				strings.put("tools", "Tools");		
		}
		return strings.get(string);
	}
	
	public static void init(Context context){
		// Only the application context is kept, whatever context is passed.
		ContextHolder.context = context.getApplicationContext();
	}
	
	
	/**
	 * Returns the saved application context, falling back to the current
	 * application obtained through hidden framework APIs.
	 */
	public static Context getContext(){	
		// First fallback: ActivityThread.currentApplication, called by reflection. Any failure is
		// printed, and the next lookup is tried.
		if(context == null){
			try{
				Application application = (Application) Class.forName("android.app.ActivityThread").
						getMethod("currentApplication").invoke(null, (Object[]) null);
				if(application != null){
					context = application;
					return context;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
			// Second fallback: AppGlobals.getInitialApplication, also called by reflection.
			try{
				Application application = (Application) Class.forName("android.app.AppGlobals")
						.getMethod("getInitialApplication").invoke(null, (Object[]) null);
				if(application != null){
					context = application;
					return context;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
				
			// Reached only when both lookups fail or return null; calling init before the first
			// getContext avoids it.
			throw new IllegalStateException("ContextHolder is not initialed, it is recommend to init with application context." );
		}else{
			return context;
		}
	}
}
