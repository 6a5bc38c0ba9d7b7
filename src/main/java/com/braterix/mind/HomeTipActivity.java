/*
 * Launcher that fills its content area with a ContentListFragment, added only on a fresh start.
 */
package com.braterix.mind;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher: shows the entry list.
 */
public class HomeTipActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored state already brings the fragment back, so adding it again would stack a
		// second list.
		if(savedInstanceState == null){
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContentListFragment()).commit();
		}
	}
}
