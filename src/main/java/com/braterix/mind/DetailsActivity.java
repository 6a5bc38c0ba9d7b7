/*
 * Shows one CSV entry in a DetailsFragment and offers home navigation and a share action. In
 * landscape, onCreate closes the activity at once. Otherwise, on first creation only, it passes
 * the launching intent's extras to a new fragment added to the content view, and relies on the
 * fragment manager to restore that fragment after recreation. Pause and resume are reported to
 * MobclickAgent.
 */
package com.braterix.mind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.Menu;
import android.support.v4.view.MenuItem;
import android.text.ClipboardManager;
import android.util.Log;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class DetailsActivity extends FragmentActivity {
    
	/**
	 * Set only when the fragment is first added; after a recreation it stays null.
	 */
	DetailsFragment details;
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            finish();
            return;
        }
    	
    	// A non-null state means the fragment manager has already restored the fragment, and
    	// adding it again would create a duplicate.
    	if(savedInstanceState == null){
            details = new DetailsFragment();
            details.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commit();
    	}
    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Added without an id, so the item gets id 0, which the case 0 branch below matches.
		menu.add("分享");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.d("EDOG", "item id: " + item.getItemId());
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, HomeTipActivity.class);
			// CLEAR_TOP goes back to an existing HomeTipActivity by finishing every activity above
			// it, this one included.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
            // overridePendingTransition exists from API level 5 (ECLAIR) on, so the call is
            // guarded; the arguments (0, 0) turn off the transition animation.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR){
            	OverridePendingTransition.invoke(this);
            }
            
			break;
		case 0:
			Intent action_intent = new Intent(Intent.ACTION_SEND);
			ClipboardManager cm = (ClipboardManager) this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// Shares only text the user has already copied. With an empty clipboard it shows a
			// hint and returns true without calling the superclass.
			if (!cm.hasText()) {
				Toast.makeText(this, "长按文字，然后选择复制，然后点击分享按钮.",
						Toast.LENGTH_LONG).show();
				return result;
			} else {
				StringBuilder text = new StringBuilder();
				text.append(cm.getText());
				text.append(" ");
				action_intent.setType("text/plain");
				action_intent.putExtra(Intent.EXTRA_SUBJECT, "生活百科分享");
				action_intent.putExtra(Intent.EXTRA_TEXT, text.toString());
				startActivity(Intent.createChooser(action_intent, getTitle()));
			}

			break;
		default:
			break;
		}
		
		// Both handled cases fall through to here, so the superclass result replaces the true set
		// above.
		result = super.onOptionsItemSelected(item);
		return result;
	}
	
	private static final class OverridePendingTransition {
		static void invoke(Activity activity) {
            activity.overridePendingTransition(0, 0);
        }
	}
}
