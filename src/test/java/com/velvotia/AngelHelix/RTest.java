/*
 * Robolectric tests check that each generated R id resolves to the resource it names. They also
 * check that the manifest's label, icon, banner and theme use those resources, that only the
 * translucent theme variant sets windowIsTranslucent, and that the AdsAttrs styleable reads values
 * from an attribute set.
 */
package com.velvotia.AngelHelix;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class})
			for (Field f : type.getFields())
				assertEquals(type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).replace('.', '_').split(":")[1]);
	}

	@Test
	public void manifestUsesTheResources() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	boolean translucent(int style) {
		Resources.Theme theme = app.getResources().newTheme();
		theme.applyStyle(style, true);
		// If the applied style never sets the attribute, the default false is returned.
		return theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false);
	}

	@Test
	public void translucentStyle() {
		assertTrue(translucent(R.style.UnityThemeSelector_Translucent));
		assertFalse(translucent(R.style.UnityThemeSelector));
	}

	@Test
	public void adsAttrsReadFromAttributeSet() {
		TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		// The attribute set does not include adSizes, so its slot is expected to read as null.
		assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
