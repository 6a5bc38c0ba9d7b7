package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.support.v4.view.Menu;
import android.support.v4.view.MenuItem;

/**
 * Stand-in for the support library fork's FragmentActivity: hands the fragment manager, the
 * action bar and the options menu on to the platform's Activity.
 */
public class FragmentActivity extends Activity {

	public FragmentManager getSupportFragmentManager() {
		// Returns the platform FragmentManager, while the support library returns its own support
		// FragmentManager type.
		return getFragmentManager();
	}

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		return onCreateOptionsMenu(new Menu(menu));
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		return onOptionsItemSelected(new MenuItem(item));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// The platform's default: show the menu.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// The platform's default: not handled here.
		return false;
	}
}
