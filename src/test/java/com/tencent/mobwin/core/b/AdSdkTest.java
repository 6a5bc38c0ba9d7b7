/*
 * Tests the ad classes e, f, g and a in their own package. The tests cover per-day view and click
 * counters kept in SharedPreferences, an activation flag, a built-in welcome ad, and a location
 * listener that writes into a's static fields. Each test starts from the fresh application
 * preferences that Robolectric gives.
 */
package com.tencent.mobwin.core.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MobWin.ADClickAccInfo;
import MobWin.ADViewAccInfo;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void activationFlag() {
		assertFalse(e.b(context));
		e.a(context);
		assertTrue(e.b(context));
	}

	@Test
	public void viewCountsResetOnAnotherDay() {
		// Ids are passed as strings but come back as the int field a. Two records for "7" are
		// expected to give b == 2.
		e.a(context, "7");
		e.a(context, "7");
		e.a(context, "9");
		assertEquals(2, e.b(context, "7"));
		assertEquals(1, e.b(context, "9"));
		ArrayList list = e.c(context);
		assertEquals(2, list.size());
		for (Object o : list) {
			ADViewAccInfo info = (ADViewAccInfo) o;
			assertEquals(info.a == 7 ? 2 : 1, info.b);
		}
		// View and click counts are kept apart: the click count for 7 reads 0 after two views.
		assertEquals(0, e.d(context, "7"));

		// Writing a past save_date into the view preferences stands for a new day, and the next
		// record is expected to drop 7 and restart 9 at 1.
		context.getSharedPreferences("tencent.ad.view", Context.MODE_PRIVATE).edit().putString("save_date", "2000-01-01").commit();
		e.a(context, "9");
		assertEquals(1, e.b(context, "9"));
		assertEquals(0, e.b(context, "7"));
	}

	@Test
	public void clickCountsResetOnAnotherDay() {
		e.c(context, "5");
		e.c(context, "5");
		assertEquals(2, e.d(context, "5"));
		ADClickAccInfo info = (ADClickAccInfo) e.d(context).get(0);
		assertEquals(5, info.a);
		assertEquals(2, info.b);
		assertEquals(0, e.b(context, "5"));

		// For clicks, a stale save_date is expected to reset on read alone, with no new record.
		context.getSharedPreferences("tencent.ad.click", Context.MODE_PRIVATE).edit().putString("save_date", "2000-01-01").commit();
		assertTrue(e.d(context).isEmpty());
		assertEquals(0, e.d(context, "5"));
	}

	@Test
	public void welcomeAdHasTwoLinesAndNoBitmap() {
		f holder = f.a();
		assertEquals(Arrays.asList("MobWIN聚赢广告平台欢迎您", "腾讯与您携手一起打造最优质的移动广告平台"), holder.a.c_3);
		assertNull(holder.b);
	}

	@Test
	public void firstFixIsStoredThenListenerRemovesItself() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		g listener = new g();
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
		a.y = manager;
		// With a.o seeded to 0, the assertions below can tell whether the null fix changed
		// anything.
		a.o = 0;

		listener.onLocationChanged((Location) null);
		assertSame(manager, a.y);
		assertEquals(0, a.o);

		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLongitude(116.5);
		location.setLatitude(39.25);
		location.setAltitude(50.0);
		listener.onLocationChanged(location);
		// Coordinates are stored as int degrees times 1E6: 116.5 gives 116500000 and 39.25 gives
		// 39250000. Altitude 50.0 is scaled the same way to 50000000.
		assertEquals(116500000, a.o);
		assertEquals(39250000, a.p);
		assertEquals(50000000, a.q_2);
		// After the first real fix the listener unregisters itself and clears a.y.
		assertNull(a.y);
		assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
	}
}
