/*
 * Keeps per-ad view counts and click counts for the current day, plus an activation flag, in three
 * private SharedPreferences files. Each recording call compares the stored save_date with today's
 * yyyy-MM-dd string, clears the file when the day has changed, then increments the count stored
 * under the ad id. The c(Context) and d(Context) readers apply the same reset. They turn every
 * remaining key except save_date into an ADViewAccInfo or ADClickAccInfo, parsing the key as the
 * ad id and the value as the count.
 */
package com.tencent.mobwin.core.b;

import MobWin.ADClickAccInfo;
import MobWin.ADViewAccInfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class e {

	private static final String ACTIVATION_PREFS = "tencent.ad.activation";
	private static final String VIEW_PREFS = "tencent.ad.view";
	private static final String CLICK_PREFS = "tencent.ad.click";
	private static final String AD_COUNT = "AdCount:";
	
	private static final String ACTIVATION = "activation";
	private static final String SAVE_DATE = "save_date";
	
	
	/**
	 * Sets the flag to true; nothing here clears it. b(Context) reads it with false as the
	 * default.
	 */
	public static void a(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(ACTIVATION_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(ACTIVATION, true);
		editor.commit();
	}
	/**
	 * 记录广告被展示的次数
	 */
	public static void a(Context context, String adid) {
		String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		SharedPreferences prefs = context.getSharedPreferences(VIEW_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// An empty file has no save_date, so "" never matches today, and the first call of a day
		// clears the file.
		if (!prefs.getString(SAVE_DATE, "").equals(todayDateStr)) {
			editor.clear().commit();
		}
		// Read after the clear has been committed, so on a new day this gives 0: a count of 5
		// saved yesterday becomes 1 today.
		int count = prefs.getInt(adid, 0);
		editor.putString(SAVE_DATE, todayDateStr);
		editor.putInt(adid, count + 1);
		// The date and the new count are committed together in one write.
		editor.commit();
	}

	/**
	 * 获得一个广告被展示的次数
	 */
	public static int b(Context context, String adid) {
		// Does not check the date, so it can return the previous day's count until the next write
		// resets the file.
		SharedPreferences prefs = context.getSharedPreferences(VIEW_PREFS, Context.MODE_PRIVATE);
		return prefs.getInt(adid, 0);
	}
	
	/**
	 * 获得广告是否激活状态
	 */
	public static boolean b(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(ACTIVATION_PREFS, Context.MODE_PRIVATE);
		return prefs.getBoolean(ACTIVATION, false);
	}

	/**
	 * 获得当天所有广告的展示次数
	 */
	public static ArrayList c(Context context) {
		ArrayList list = new ArrayList();
		String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		SharedPreferences prefs = context.getSharedPreferences(VIEW_PREFS, Context.MODE_PRIVATE);
		if (!prefs.getString(SAVE_DATE, "").equals(todayDateStr)) {
			prefs.edit().clear().commit();
		}
		Map<String, ?> datas = prefs.getAll();
		for (String s : datas.keySet()) {
			if (!s.equals(SAVE_DATE)) {
				ADViewAccInfo i = new ADViewAccInfo();
				// Ad ids must be decimal integer strings; any other key throws
				// NumberFormatException and no list is returned.
				i.a = Integer.parseInt(s);
				// The stored Integer goes through String.valueOf and back, so 3 becomes "3" and
				// then 3 again.
				i.b = Integer.parseInt(String.valueOf(datas.get(s)));
				list.add(i);
			}
		}
		return list;
	}
	
	/**
	 * 记录广告被点击的次数
	 */
	public static void c(Context context, String adid) {
		String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		SharedPreferences prefs = context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		if (!prefs.getString(SAVE_DATE, "").equals(todayDateStr)) {
			editor.clear().commit();
		}
		// Same daily reset and increment as the view counter, but kept in the click file.
		int count = prefs.getInt(adid, 0);
		editor.putString(SAVE_DATE, todayDateStr);
		editor.putInt(adid, count + 1);
		editor.commit();
	}

	/**
	 * 获得广告的点击次数
	 */
	public static int d(Context context, String adid) {
		// Like the view-count reader, this does no date check.
		SharedPreferences prefs = context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE);
		return prefs.getInt(adid, 0);
	}
	
	/**
	 * 获得当天所有广告的点击次数
	 */
	public static ArrayList d(Context context) {
		ArrayList list = new ArrayList();
		String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		SharedPreferences prefs = context.getSharedPreferences(CLICK_PREFS, Context.MODE_PRIVATE);		
		if (!prefs.getString(SAVE_DATE, "").equals(todayDateStr)) {
			prefs.edit().clear().commit();
		}
		Map<String, ?> datas = prefs.getAll();
		for (String s : datas.keySet()) {
			// The same filtering and parsing rules apply as for views.
			if (!s.equals(SAVE_DATE)) {
				ADClickAccInfo i = new ADClickAccInfo();
				i.a = Integer.parseInt(s);
				i.b = Integer.parseInt(String.valueOf(datas.get(s)));
				list.add(i);
			}
		}
		return list;
	}
}
