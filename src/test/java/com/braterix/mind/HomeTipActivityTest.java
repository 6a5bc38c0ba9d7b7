/*
 * Checks that the home list mirrors the bundled CSV: one row per line, the row's term text taken
 * from the line, and a disclosure icon on every row.
 */
package com.braterix.mind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTipActivityTest {

	@Test
	public void listShowsOneRowPerCsvLineWithTitleAndIcon() throws Exception {
		// The path is relative, so the test must run with the module directory as its working
		// directory.
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/baike2.csv"), StandardCharsets.UTF_8);
		// Started as the host starts the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.braterix.mind");
		// This also proves the manifest declares HomeTipActivity as the launcher.
		assertEquals(HomeTipActivity.class.getName(), launch.getComponent().getClassName());
		HomeTipActivity activity = Robolectric.buildActivity(HomeTipActivity.class, launch).setup().get();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		assertEquals(lines.size(), list.getAdapter().getCount());
		for (int i = 0; i < lines.size(); i++) {
			// A null convertView makes the adapter build a fresh row for every index.
			View row = list.getAdapter().getView(i, null, list);
			// The title is the text between the leading quote and the first quote-comma: a line
			// "a,b","x" gives a,b. A line without a quote-comma makes indexOf return -1, and
			// substring then throws.
			String title = lines.get(i).substring(1, lines.get(i).indexOf("\","));
			assertEquals(title, ((TextView) row.findViewById(R.id.term)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.disclosure)).getDrawable());
		}
	}
}
