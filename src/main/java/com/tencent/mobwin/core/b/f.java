/*
 * Builds a placeholder welcome ad whose ADInfo has fields a and b set to 0 and two fixed text
 * lines in c_3; the bitmap b stays null.
 */
package com.tencent.mobwin.core.b;

import MobWin.ADInfo;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 默认的欢迎广告信息.
 */
public class f {
	public ADInfo a;
	public Bitmap b;
	
	public static f a() {
		ADInfo info = new ADInfo();
		info.a = 0;
		info.b = 0;
		info.c_3 = new ArrayList<String>();
		info.c_3.add("MobWIN聚赢广告平台欢迎您");
		info.c_3.add("腾讯与您携手一起打造最优质的移动广告平台");
		f holder = new f();
		holder.a = info;
		return holder;
	}
}
