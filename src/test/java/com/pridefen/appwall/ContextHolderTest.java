/*
 * Checks two ContextHolder helpers under Robolectric. getLocalizedString should pick its text by
 * the default Locale, and decodeDrawable should turn a base64 data URI into a drawable or give
 * null. The default Locale is put back after each test.
 */
package com.pridefen.appwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContextHolderTest {
	/**
	 * Captured when the test instance is built, before any test changes the default.
	 */
	private final Locale before = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(before);
	}

	@Test
	public void localizedStringsFollowTheLocale() {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("市场", ContextHolder.getLocalizedString("market"));
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals("市場", ContextHolder.getLocalizedString("market"));
		Locale.setDefault(Locale.FRANCE);
		assertEquals("Jeux", ContextHolder.getLocalizedString("games"));
		// Italy has no string of its own, so the English text is expected; a key with no string at
		// all gives null.
		Locale.setDefault(new Locale("it", "IT"));
		assertEquals("Tools", ContextHolder.getLocalizedString("tools"));
		assertNull(ContextHolder.getLocalizedString("settings"));
	}

	@Test
	public void decodeDrawableGivesNullForEmptyOrUndecodableData() {
		String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQD3A0FDAAAAAElFTkSuQmCC";
		assertNotNull(ContextHolder.decodeDrawable("data:image/png;base64," + png));
		assertNull(ContextHolder.decodeDrawable(""));
		assertNull(ContextHolder.decodeDrawable("data:image/png;base64,"
				+ Base64.encodeToString("not an image".getBytes(), Base64.NO_WRAP)));
	}
}
