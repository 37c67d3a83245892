/*
 * Drives MainActivity through Robolectric, with FindShadowWebView replacing the usual WebView
 * shadow, and checks the reading session from start to end: the book page loaded from assets,
 * find-in-page mode in the toolbar menu, the back key, the tail and score dialogs and their
 * points, the more-books and +1 buttons, and what survives rotation, a new activity and saved
 * state. ShadowSystemClock.advanceBy moves the clock that reading time is measured against. Across
 * the tests one point is expected per full minute of reading and five per resume.
 */
package jp.jalrovo.book1047;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.plus.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindShadowWebView.class, instrumentedPackages = "jp.jalrovo.book1047")
public class MainActivityTest {

	private static MainActivity start() {
		// setup() takes the activity through create, start and resume, so menus, views and dialogs
		// exist when a test begins.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static Menu menu(MainActivity activity) {
		return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
	}

	private static String counter(MainActivity activity) {
		return menu(activity).findItem(R.id.searchCount).getTitle().toString();
	}

	private static void select(MainActivity activity, int itemId) {
		// onOptionsItemSelected must return true, which shows that the activity handled the item
		// itself.
		assertTrue(activity.onOptionsItemSelected(menu(activity).findItem(itemId)));
	}

	private static boolean keepsScreenOn(MainActivity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	private static void click(Dialog dialog, int viewId) {
		assertTrue(dialog.findViewById(viewId).performClick());
	}

	private static String text(Dialog dialog, int viewId) {
		return ((TextView) dialog.findViewById(viewId)).getText().toString();
	}

	private static FindShadowWebView find(MainActivity activity) {
		// Because of the @Config shadows entry, the shadow attached to the activity's WebView is a
		// FindShadowWebView.
		return Shadow.extract(activity.webView);
	}

	private static void assertSearchMode(MainActivity activity, boolean on) {
		// the menu is refreshed from the main looper
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = menu(activity);
		assertEquals(on, activity.searchView.getVisibility() == View.VISIBLE);
		// In search mode the search view, the counter and the next item show while the title and
		// the search and tail menu items hide; outside it the reverse holds.
		assertEquals(!on, activity.findViewById(R.id.titleLayout).getVisibility() == View.VISIBLE);
		assertEquals(on, menu.findItem(R.id.searchCount).isVisible());
		assertEquals(on, menu.findItem(R.id.searchNext).isVisible());
		assertEquals(!on, menu.findItem(R.id.searchMenu).isVisible());
		assertEquals(!on, menu.findItem(R.id.tailMenu).isVisible());
	}

	@Test
	public void startShowsTheBookAndStartsReading() throws Exception {
		MainActivity activity = start();

		assertEquals("file:///android_asset/1047-h.htm", shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(Arrays.asList(activity.getAssets().list("")).contains("1047-h.htm"));
		assertSame(activity.contentFrame, activity.webView.getParent());
		assertSearchMode(activity, false);
		assertEquals("0/0", counter(activity));
		assertTrue(keepsScreenOn(activity));
	}

	@Test
	public void findInPageSearchesStepsAndCloses() {
		MainActivity activity = start();
		FindShadowWebView webView = find(activity);

		select(activity, R.id.searchMenu);
		assertSearchMode(activity, true);
		assertEquals("0/0", counter(activity));

		activity.searchView.setQuery("lamp", false);
		assertEquals("lamp", webView.findQuery);
		// Match ordinal 1 of 5 shows as "2/5", so the zero-based ordinal is displayed plus one.
		webView.findListener.onFindResultReceived(1, 5, true);
		assertEquals("2/5", counter(activity));

		assertTrue(activity.searchView.requestFocus());
		// Submitting the query (true) must take focus away from the search view, which the line
		// above made sure it had.
		activity.searchView.setQuery("lamp", true);
		assertFalse(activity.searchView.hasFocus());

		select(activity, R.id.searchPrevious);
		select(activity, R.id.searchNext);
		// Previous then next give false then true, in the order the items were chosen.
		assertEquals(Arrays.asList(false, true), webView.findNextForward);

		select(activity, R.id.searchCancel);
		assertSearchMode(activity, false);
		assertEquals(1, webView.clearMatchesCalls);
	}

	@Test
	public void findWithNoHitsShowsZeroAndBackClosesSearch() {
		MainActivity activity = start();
		FindShadowWebView webView = find(activity);
		select(activity, R.id.searchMenu);
		activity.searchView.setQuery("zebra", false);
		webView.findListener.onFindResultReceived(0, 0, true);
		// With no matches the counter stays "0/0" rather than adding one to the ordinal.
		assertEquals("0/0", counter(activity));

		// While search mode is on, back closes the search and clears matches instead of opening
		// the tail dialog.
		activity.onBackPressed();

		assertSearchMode(activity, false);
		assertEquals(1, webView.clearMatchesCalls);
		assertFalse(activity.tailDialog.isShowing());
	}

	@Test
	public void endOfSessionStopsReadingAndShowsTheScore() {
		MainActivity activity = start();
		// 150 seconds of reading hold two full minutes, hence "Score: 2pt." below.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(150));

		select(activity, R.id.tailMenu);

		assertFalse(keepsScreenOn(activity));
		assertTrue(activity.tailDialog.isShowing());
		assertEquals("Score: 2pt.", text(activity.tailDialog, R.id.scoreButton));
	}

	@Test
	public void backWithoutHistoryEndsTheSessionAndBackOverADialogDoesNothing() {
		MainActivity activity = start();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
		// The WebView has no history, so back ends the session: the tail dialog shows and the
		// screen may turn off.
		activity.onBackPressed();
		assertTrue(activity.tailDialog.isShowing());
		assertFalse(keepsScreenOn(activity));

		ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
		activity.onBackPressed();
		click(activity.tailDialog, R.id.scoreButton);
		// Back over the score dialog leaves it showing and does not bring the tail dialog back.
		activity.onBackPressed();

		assertFalse(activity.tailDialog.isShowing());
		assertTrue(activity.scoreDialog.isShowing());
		// Two minutes passed in all, but the second passed after the session ended, so only one
		// point of reading time counts.
		assertEquals("Reading Time: 1pt.", text(activity.scoreDialog, R.id.timeScoreView));
	}

	@Test
	public void backWithHistoryGoesBackOnePage() {
		MainActivity activity = start();
		shadowOf(activity.webView).setCanGoBack(true);

		activity.onBackPressed();

		assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
		assertFalse(activity.tailDialog.isShowing());
		assertTrue(keepsScreenOn(activity));
	}

	@Test
	public void tailDialogButtonsScoreResumeAndExit() {
		MainActivity activity = start();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
		select(activity, R.id.tailMenu);

		click(activity.tailDialog, R.id.resumeButton);
		assertFalse(activity.tailDialog.isShowing());
		assertTrue(keepsScreenOn(activity));
		ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
		activity.onBackPressed();
		click(activity.tailDialog, R.id.resumeButton);
		activity.onBackPressed();
		// 90 plus 60 seconds of reading give 2 points and the two resumes give 5 each: 2 + 10 =
		// 12.
		assertEquals("Score: 12pt.", text(activity.tailDialog, R.id.scoreButton));

		click(activity.tailDialog, R.id.scoreButton);
		assertFalse(activity.tailDialog.isShowing());
		assertEquals("Reading Time: 2pt.", text(activity.scoreDialog, R.id.timeScoreView));
		assertEquals("Resuming: 10pt.", text(activity.scoreDialog, R.id.resumeScoreView));
		assertEquals("Total: 12pt.", text(activity.scoreDialog, R.id.totalScoreView));

		click(activity.scoreDialog, R.id.backButton);
		assertFalse(activity.scoreDialog.isShowing());
		assertTrue(activity.tailDialog.isShowing());

		click(activity.tailDialog, R.id.exitButton);
		assertFalse(activity.tailDialog.isShowing());
		// Exit moves the task to the back rather than finishing the activity.
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void tailDialogMoreBooksOnlyWhenAStoreResolvesAndPlusOneStartsItsIntent() {
		MainActivity activity = start();
		ShadowActivity shadow = shadowOf(activity);
		activity.onBackPressed();

		click(activity.tailDialog, R.id.moreBooksButton);
		// No app resolves the market intent, so the click starts nothing.
		assertNull(shadow.getNextStartedActivity());

		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:YOUR_PUBLISHER_NAME"));
		ResolveInfo storeApp = new ResolveInfo();
		storeApp.isDefault = true;
		// Registers an app for the same intent so that resolveActivity finds it and the next click
		// starts the store search.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, storeApp);
		click(activity.tailDialog, R.id.moreBooksButton);
		Intent started = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market", started.getData().getScheme());

		View plusOne = activity.plusOneButton.getChildAt(0);
		assertTrue(plusOne instanceof c);
		assertTrue(plusOne.performClick());
		// The +1 view starts its intent for a result with request code 0 and a view intent for the
		// app's store page.
		ShadowActivity.IntentForResult plus = shadow.getNextStartedActivityForResult();
		assertEquals(0, plus.requestCode);
		assertEquals(Intent.ACTION_VIEW, plus.intent.getAction());
		assertEquals("https://market.android.com/details?id=com.example.book1047", plus.intent.getDataString());
	}

	@Test
	public void scoreLastsIntoANewActivity() {
		MainActivity first = start();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(120));
		first.onBackPressed();
		// The score is kept beyond the first activity: in the second, 120 seconds give 2 points
		// and the one resume 5, which makes 7.
		click(first.tailDialog, R.id.resumeButton);

		MainActivity second = start();
		second.onBackPressed();

		assertEquals("Score: 7pt.", text(second.tailDialog, R.id.scoreButton));
	}

	@Test
	public void rotationKeepsViewsDialogAndQuery() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		activity.searchView.setQuery("wick", false);
		activity.onBackPressed();
		View webView = activity.webView;
		View bannerAd = activity.bannerAd;
		View scoreBannerAd = activity.scoreBannerAd;
		View oldFrame = activity.contentFrame;

		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// controller.get() stays the same instance, so the change is handled without recreating
		// the activity: a new content frame is built and the same WebView and ad views are moved
		// into the new frames.
		controller.configurationChange(landscape);

		assertSame(activity, controller.get());
		assertSame(webView, activity.webView);
		assertNotSame(oldFrame, activity.contentFrame);
		assertSame(activity.contentFrame, webView.getParent());
		assertSame(bannerAd, activity.bannerAd);
		assertSame(activity.bannerFrame, bannerAd.getParent());
		assertSame(activity.scoreBannerFrame, scoreBannerAd.getParent());
		assertTrue(activity.tailDialog.isShowing());
		assertEquals("wick", activity.searchView.getQuery().toString());
	}

	@Test
	public void rotationReshowsTheScoreDialog() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		activity.onBackPressed();
		click(activity.tailDialog, R.id.scoreButton);
		Dialog before = activity.scoreDialog;

		// Even an unchanged configuration makes the activity build a new score dialog and show it
		// again.
		controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));

		assertNotSame(before, activity.scoreDialog);
		assertTrue(activity.scoreDialog.isShowing());
		assertFalse(activity.tailDialog.isShowing());
	}

	@Test
	public void savedStateRoundTripsTheWebView() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Moves the WebView to a chapter anchor so that the restored page can be told apart from
		// the start page.
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/1047-h.htm#chapter2");
		Bundle state = new Bundle();
		controller.saveInstanceState(state);

		// setup(state) hands the saved bundle to the new activity, whose WebView must come back at
		// the saved url.
		MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();

		assertEquals("file:///android_asset/1047-h.htm#chapter2", restored.webView.getUrl());
	}
}
