/*
 * Records the first non-null location fix in static fields of a as integers scaled by one million,
 * so a longitude of 116.397 becomes 116397000. It then unregisters itself through a.y. The other
 * callbacks do nothing.
 */
package com.tencent.mobwin.core.b;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class g implements LocationListener {
	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			a.o = (int) (location.getLongitude() * 1E6);
			a.p = (int) (location.getLatitude() * 1E6);
			// Java's cast caps values beyond the int range, so an altitude above about 2147 metres
			// is stored as Integer.MAX_VALUE.
			a.q_2 = (int) (location.getAltitude() * 1E6);

			a.y.removeUpdates(this);
			a.y = null;
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
