package com.tencent.mobwin.core.b;

import android.location.LocationManager;

/**
 * Stand-in for the ad SDK's shared state: the last location (degrees times 1E6) and the
 * LocationManager that the listener g is registered with.
 */
public class a {
	public static int o;
	public static int p;
	public static int q_2;
	public static LocationManager y;
}
