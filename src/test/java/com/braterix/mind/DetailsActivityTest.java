/*
 * Robolectric tests that drive the home list, DetailsActivity and DetailsFragment through real
 * lifecycle calls. They check which views show, which intents start, how the options menu's single
 * share item behaves, how up navigation works, what landscape does, and which analytics calls are
 * made. The helpers text and visibility read views by id. The helper details builds a details
 * screen from fixed extras.
 */
package com.braterix.mind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * setup() runs create, start, resume and visible, so the returned controller is already
	 * resumed; a later pause() is the next lifecycle step.
	 */
	private static ActivityController<DetailsActivity> details() {
		Intent intent = new Intent().putExtra("title", "标题").putExtra("content", "内容").putExtra("answer", "答案");
		return Robolectric.buildActivity(DetailsActivity.class, intent).setup();
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void tapOpensDetailsAndButtonShowsAnswer() {
		HomeTipActivity home = Robolectric.setupActivity(HomeTipActivity.class);
		// Clicking row 0 is expected to start DetailsActivity, with the first entry's title as the
		// title extra.
		shadowOf((ListView) home.findViewById(android.R.id.list)).performItemClick(0);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("鸡蛋怎样保存更久", intent.getStringExtra("title"));

		// The intent the list produced is fed back into a new DetailsActivity, so this checks that
		// the list's extras carry the content and answer through.
		DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
		assertEquals("鸡蛋买回来后不要清洗。\n大头朝上放进冰箱冷藏。", text(details, R.id.content));
		assertEquals("洗过的蛋壳失去保护膜，细菌更易进入，大头有气室，朝上可让蛋黄居中。", text(details, R.id.answer));
		// The answer text is already set but hidden; clicking show_answer must reveal it and hide
		// the button itself.
		assertEquals(View.GONE, visibility(details, R.id.answer));
		details.findViewById(R.id.show_answer).performClick();
		assertEquals(View.VISIBLE, visibility(details, R.id.answer));
		assertEquals(View.GONE, visibility(details, R.id.show_answer));
	}

	@Test
	public void newInstanceShowsContentWithoutAnswer() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// newInstance takes content first, then title, as the assertion on R.id.content shows.
		// commitNow builds the fragment's views before the asserts read them.
		activity.getFragmentManager().beginTransaction()
				.add(android.R.id.content, DetailsFragment.newInstance("内容", "标题")).commitNow();
		assertEquals("内容", text(activity, R.id.content));
		// Without an answer argument the answer view holds empty text and stays GONE.
		assertEquals("", text(activity, R.id.answer));
		assertEquals(View.GONE, visibility(activity, R.id.answer));
	}

	@Test
	public void shareItemSendsClipboardTextOrShowsHint() {
		DetailsActivity activity = details().get();
		RoboMenu menu = new RoboMenu(activity);
		// Calling onCreatePanelMenu goes through the platform options-menu path into the app's
		// onCreateOptionsMenu. The single item has id 0 because it is added by title only.
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertEquals(1, menu.size());
		assertEquals(0, menu.getItem(0).getItemId());

		// With an empty clipboard the share item only shows the copy hint toast and starts
		// nothing.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		assertEquals("长按文字，然后选择复制，然后点击分享按钮.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText("鸡蛋");
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("鸡蛋 ", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("生活百科分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void upStartsHomeWithClearTop() {
		DetailsActivity activity = details().get();
		// Home is routed through onOptionsItemSelected and must restart HomeTipActivity with
		// FLAG_ACTIVITY_CLEAR_TOP.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeTipActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeFinishesWithoutFragment() {
		DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class).create().get();
		assertTrue(activity.isFinishing());
		assertNull(activity.getFragmentManager().findFragmentById(android.R.id.content));
	}

	@Test
	public void analyticsAgentSeesResumeAndPause() {
		// Exactly two entries are expected, resume then pause, so any other call logged under this
		// tag during setup would break the count.
		details().pause();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
		assertEquals(2, logs.size());
		assertEquals("onResume DetailsActivity", logs.get(0).msg);
		assertEquals("onPause DetailsActivity", logs.get(1).msg);
	}
}
