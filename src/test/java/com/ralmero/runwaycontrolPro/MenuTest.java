/*
 * Robolectric tests that walk the menu from Main through SelectMode to SelectMap and Touch_Help by
 * clicking views and following each started intent. The helpers openMaps and follow chain the
 * screens, asserting which activity was launched before building it, so a test fails at the first
 * wrong hop. State shared between screens lives in statics (Main.bg, Settings.Mode, the per-game
 * timer fields) and in SharedPreferences files. So reset clears the statics before each test, and
 * prefs writes scores and sound switches before the screen under test is built.
 */
package com.ralmero.runwaycontrolPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Drives the menu screens from the launcher Main, as a player does. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * The three arrays are parallel by index: mode 0 is Classic on classicbtn, and a game class
	 * name is a mode plus a GAMES suffix, e.g. "Cash" + "ModeMainSnow" gives CashModeMainSnow.
	 */
	static final String[] MODES = { "Classic", "Challenge", "Cash" };
	static final int[] MODE_BUTTONS = { R.id.classicbtn, R.id.challengebtn, R.id.cashbtn };
	static final String[] GAMES = { "ModeMain", "ModeMainMap5", "ModeMainSnow" };

	@Before
	public void reset() {
		// Statics outlive each test, so without this a player or mode left by an earlier test
		// would be seen by the next one.
		Main.bg = null;
		Settings.Mode = null;
		// Giving every data source an empty MediaInfo lets ShadowMediaPlayer prepare whatever
		// sound the screens load instead of failing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/** Starts the activity that {@code from} started last, after checking that it is the expected one. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent it returns, so a second follow on the same
		// screen expects a second start; building with that intent passes its extras on, and setup
		// runs create, start and resume.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup();
	}

	static Main main() {
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Main, Play, then the mode's button on SelectMode. */
	static ActivityController<SelectMap> openMaps(int mode) {
		Main main = main();
		main.findViewById(R.id.playbtn).performClick();
		SelectMode select = follow(main, SelectMode.class).get();
		select.findViewById(MODE_BUTTONS[mode]).performClick();
		// SelectMode must close itself when a mode is chosen.
		assertTrue(select.isFinishing());
		return follow(select, SelectMap.class);
	}

	/**
	 * Only Boolean or Integer values work; anything else fails the cast. commit writes before
	 * returning, so the screen built next reads the new value.
	 */
	static void prefs(String file, String key, Object value) {
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
				.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
		if (value instanceof Boolean)
			e.putBoolean(key, (Boolean) value);
		else
			e.putInt(key, (Integer) value);
		e.commit();
	}

	static void assertMap(SelectMap map, String name, int picture) {
		assertEquals(name, ((TextView) map.findViewById(R.id.tvmapname)).getText().toString());
		// The picture is checked by the resource id the background drawable was created from.
		assertEquals(picture, shadowOf(map.findViewById(R.id.gallery).getBackground()).getCreatedFromResId());
	}

	static void assertGame(SelectMap map, String game, int extra) {
		Intent started = shadowOf(map).getNextStartedActivity();
		assertEquals(SelectMap.class.getPackage().getName() + "." + game, started.getComponent().getClassName());
		// The default -1 makes a missing "Map" extra fail every expected value shown here.
		assertEquals(extra, started.getIntExtra("Map", -1));
		assertTrue(map.isFinishing());
	}

	@Test
	public void startAndChooseMode() throws Exception {
		for (int mode = 0; mode < MODES.length; mode++) {
			for (String game : GAMES) {
				Class<?> c = Class.forName(SelectMap.class.getPackage().getName() + "." + MODES[mode] + game);
				// Seeding 9 lets the test see that opening SelectMap resets the timers of every
				// game in the chosen mode to 0.
				c.getField("pauseTime").setLong(null, 9);
				c.getField("minutes").setInt(null, 9);
			}
			SelectMap map = openMaps(mode).get();
			assertEquals(MODES[mode], Settings.Mode);
			assertMap(map, "Frankfurt Airport, Germany", R.drawable.a3);
			for (String game : GAMES) {
				Class<?> c = Class.forName(SelectMap.class.getPackage().getName() + "." + MODES[mode] + game);
				assertEquals(0, c.getField("pauseTime").getLong(null));
				assertEquals(0, c.getField("minutes").getInt(null));
			}
		}
	}

	@Test
	public void browseMapsStopsAtBothEnds() {
		String[] names = { "Frankfurt Airport, Germany", "Miami International Airport",
				"Japan Tokyo International Airport", "Moscow Domodedovo Airport", "Dubai International Airport" };
		// Parallel to names; five maps in all.
		int[] pictures = { R.drawable.a3, R.drawable.a2, R.drawable.a1, R.drawable.xmax, R.drawable.map5 };
		SelectMap map = openMaps(0).get();
		View next = map.findViewById(R.id.nextbtn), previous = map.findViewById(R.id.prebtn);
		previous.performClick();
		assertMap(map, names[0], pictures[0]);
		// Five clicks from the first map: the fourth reaches index 4 and the fifth must stay
		// there, hence Math.min(i, 4).
		for (int i = 1; i <= 5; i++) {
			next.performClick();
			assertMap(map, names[Math.min(i, 4)], pictures[Math.min(i, 4)]);
		}
		for (int i = 3; i >= 0; i--) {
			previous.performClick();
			assertMap(map, names[i], pictures[i]);
		}
	}

	@Test
	public void firstMapStartsWithPlayOrPicture() {
		for (int mode = 0; mode < MODES.length; mode++) {
			for (int view : new int[] { R.id.playbtn, R.id.gallery }) {
				SelectMap map = openMaps(mode).get();
				map.findViewById(view).performClick();
				// The first map starts the mode's ModeMain with Map extra 1 and needs no score.
				assertGame(map, MODES[mode] + "ModeMain", 1);
			}
		}
	}

	@Test
	public void laterMapsNeedTheModesScore() {
		String[] files = { "ClassicMode", "ChallengeMode", "CashMode" };
		// Cash thresholds are scaled by 100, e.g. the fourth map in Cash needs 30 * 100 = 3000.
		int[] scale = { 1, 1, 100 };
		String[] keys = { "KEY_PRIVATE1", "KEY_PRIVATE2", "KEY_PRIVATE3", "KEY_PRIVATE_SnowMap" };
		int[] scores = { 20, 25, 30, 40 };
		// Parallel by m: clicking next m + 1 times reaches map m + 1, e.g. m = 2 is the fourth
		// map, checked against KEY_PRIVATE3 and starting ModeMainSnow with extra 0.
		String[] games = { "ModeMain", "ModeMain", "ModeMainSnow", "ModeMainMap5" };
		int[] extras = { 2, 3, 0, 4 };
		for (int mode = 0; mode < MODES.length; mode++) {
			for (int m = 0; m < keys.length; m++) {
				int score = scores[m] * scale[mode];
				for (int view : new int[] { R.id.playbtn, R.id.gallery }) {
					// One point below the threshold must only show a toast naming the threshold,
					// start nothing and keep the screen.
					prefs(files[mode], keys[m], score - 1);
					SelectMap map = openMaps(mode).get();
					for (int i = 0; i <= m; i++)
						map.findViewById(R.id.nextbtn).performClick();
					// Toasts are counted relative to before the click, since earlier rounds in
					// this test have shown some.
					int toasts = ShadowToast.shownToastCount();
					map.findViewById(view).performClick();
					assertEquals(toasts + 1, ShadowToast.shownToastCount());
					assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("For Contract " + score));
					assertNull(shadowOf(map).getNextStartedActivity());
					assertFalse(map.isFinishing());

					// The same screen is clicked again after the score is raised, so the test
					// expects the score to be read at click time, not when the screen was created.
					prefs(files[mode], keys[m], score);
					map.findViewById(view).performClick();
					assertGame(map, MODES[mode] + games[m], extras[m]);
				}
			}
		}
	}

	@Test
	public void aModeThatMatchesNoneStartsNothing() {
		SelectMap map = openMaps(0).get();
		// The mode is changed after the screen opened; a name matching no mode must start nothing.
		Settings.Mode = "Arcade";
		map.findViewById(R.id.playbtn).performClick();
		assertNull(shadowOf(map).getNextStartedActivity());
		assertFalse(map.isFinishing());
	}

	@Test
	public void backLeavesTheMapList() {
		SelectMap map = openMaps(0).get();
		View back = map.findViewById(R.id.backtogamebtn);
		back.performClick();
		// The pressed image is set on the button before leaving.
		assertEquals(R.drawable.backon, shadowOf(back.getBackground()).getCreatedFromResId());
		assertTrue(map.isFinishing());
		follow(map, SelectMode.class);

		map = openMaps(0).get();
		// The screen must consume Back itself and start SelectMode, as its back button does.
		assertTrue(map.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(map.isFinishing());
		follow(map, SelectMode.class);
	}

	@Test
	public void helpOpensFromMainAndCloses() {
		Main main = main();
		main.findViewById(R.id.helpbtn).performClick();
		Touch_Help help = follow(main, Touch_Help.class).get();
		View exit = help.findViewById(R.id.exit);
		exit.performClick();
		assertEquals(R.drawable.backon, shadowOf(exit.getBackground()).getCreatedFromResId());
		assertTrue(help.isFinishing());

		main.findViewById(R.id.helpbtn).performClick();
		help = follow(main, Touch_Help.class).get();
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
	}

	@Test
	public void musicLoopsAndFollowsPauseAndResume() {
		ActivityController<SelectMap> maps = openMaps(0);
		assertTrue(Main.bg.isLooping());
		assertTrue(Main.bg.isPlaying());
		maps.pause();
		assertFalse(Main.bg.isPlaying());
		maps.resume();
		assertTrue(Main.bg.isPlaying());

		// Nulling the player makes Touch_Help create its own looping one when opened from Main.
		Main.bg = null;
		Main main = main();
		main.findViewById(R.id.helpbtn).performClick();
		ActivityController<Touch_Help> help = follow(main, Touch_Help.class);
		assertTrue(Main.bg.isLooping());
		assertTrue(Main.bg.isPlaying());
		help.pause();
		assertFalse(Main.bg.isPlaying());
	}

	@Test
	public void soundOffStartsNoMusicAndButtonsStillWork() {
		// With both switches off in myPrefs no music or click player is created, yet navigation
		// must still work.
		prefs("myPrefs", "backgroundSound", false);
		prefs("myPrefs", "clickSound", false);
		SelectMap map = openMaps(0).get();
		assertNull(Main.bg);
		assertNull(map.clicksound);
		map.findViewById(R.id.nextbtn).performClick();
		assertMap(map, "Miami International Airport", R.drawable.a2);

		Main main = main();
		main.findViewById(R.id.helpbtn).performClick();
		Touch_Help help = follow(main, Touch_Help.class).get();
		assertNull(Main.bg);
		help.findViewById(R.id.exit).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void clickPlaysOnEachPress() {
		ActivityController<SelectMap> maps = openMaps(0);
		SelectMap map = maps.get();
		map.findViewById(R.id.nextbtn).performClick();
		MediaPlayer click = map.clicksound;
		assertTrue(click.isPlaying());
		maps.pause().stop().destroy();
		// Destroying the screen must release the click player, leaving it in END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());

		Main main = main();
		main.findViewById(R.id.helpbtn).performClick();
		Touch_Help help = follow(main, Touch_Help.class).get();
		help.findViewById(R.id.exit).performClick();
		assertTrue(help.clicksound.isPlaying());
	}

	@Test
	public void selectMapReportsItsPage() {
		openMaps(0);
		// The first log line under the Tracker tag is the page SelectMap reports when it opens.
		assertEquals("/SelectMap", ShadowLog.getLogsForTag("Tracker").get(0).msg);
	}
}
