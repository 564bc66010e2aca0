/*
 * A map-selection screen that lets the player page through five airport maps and start the chosen
 * one in the game mode held in Settings.Mode. onCreate sets up the window, sounds and views,
 * resets the static timers of the nine game activities, and wires four listeners. Next and
 * Previous move the instance index mappos and, from it, set the shown thumbnail, the caption and
 * the static map_Selection. Play and a tap on the map image run the same unlock check against that
 * selection and either start a game activity with a "Map" extra or show a Toast naming the score
 * needed. Back, by key or by button, returns to SelectMode, and the pause and resume handlers
 * pause or restart the shared background player Main.bg.
 */
package com.ralmero.runwaycontrolPro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SelectMap extends Activity {

	/**
	 * Preference file names: three per-mode progress stores read by the unlock checks, plus
	 * PREFS_NAME, which opens the settings field.
	 */
	public static final String PREFS_NAME = "MyPrefsFile1";
	public static final String PREFS_PRIVATE = "ClassicMode";
	public static final String PREFS_PRIVATE2 = "ChallengeMode";
	public static final String PREFS_PRIVATE3 = "CashMode";
	/**
	 * The mode stores hold the integers the unlock checks compare under KEY_PRIVATE1,
	 * KEY_PRIVATE2, KEY_PRIVATE3 and KEY_PRIVATE_SnowMap, read with a default of 0, so a missing
	 * key always counts as locked.
	 */
	private SharedPreferences prefsPrivate;
	private SharedPreferences prefsPrivate2;
	private SharedPreferences prefsPrivate3;

	/**
	 * The drawable of the currently shown map, static so it is visible outside this instance; the
	 * Play and image listeners branch on it, and onCreate resets it to the first map so it agrees
	 * with mappos 0.
	 */
	public static int map_Selection = R.drawable.a3;

	/**
	 * Stays null unless the clickSound preference was true in onCreate, which is why every
	 * listener checks it before starting it.
	 */
	public MediaPlayer clicksound;
	boolean bgSound = true;
	boolean clickSound = true;
	SharedPreferences myPrefs;
	SharedPreferences settings;
	TextView tvmapname;
	String StormCheck;
	boolean call_resume = false;

	/**
	 * Treats the hardware Back key as navigation to SelectMode and returns true so the default
	 * handling does not also run; other keys fall through to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent start = new Intent(this, SelectMode.class);
			// Finishing before starting the next screen removes this one from the back stack, so
			// Back from SelectMode does not come back here; every navigation in this class uses
			// the same order.
			finish();
			startActivity(start);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the whole screen in one pass: window flags, analytics, preferences and sounds, timer
	 * resets, view lookups, then the listeners that hold all later behaviour.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the screen on, shows the activity over the lock screen and dismisses a non-secure
		// keyguard, then asks for full screen with no title bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// Reports a page view named after this activity; any exception from the tracker is
			// swallowed so analytics cannot stop the screen from opening.
			Settings.tracker.trackPageView("/" + this.getLocalClassName());
		} catch (Exception e) {
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Every findViewById below needs this layout set first, or the lookups would return null.
		setContentView(R.layout.selectmap);

		prefsPrivate = getSharedPreferences(PREFS_PRIVATE, MODE_PRIVATE);
		prefsPrivate2 = getSharedPreferences(PREFS_PRIVATE2, MODE_PRIVATE);
		prefsPrivate3 = getSharedPreferences(PREFS_PRIVATE3, MODE_PRIVATE);

		tvmapname = (TextView) findViewById(R.id.tvmapname);
		myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Both sound switches default to true when the user has never saved a choice.
		bgSound = myPrefs.getBoolean("backgroundSound", true);
		clickSound = myPrefs.getBoolean("clickSound", true);

		if (clickSound == true) {
			clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
		}
		// Main.bg is a static player kept across screens: if one already exists it is only
		// restarted when not playing, so music continues without a restart when coming from
		// another screen.
		if (bgSound == true) {
			if (Main.bg != null) {
				if (!(Main.bg.isPlaying()))
					Main.bg.start();
			} else {
				try {
					// MediaPlayer.create can return null, hence the check before looping and
					// starting; any exception here is ignored and the screen simply has no music.
					Main.bg = MediaPlayer.create(getBaseContext(),
							R.raw.mainpagebg);
					if (Main.bg != null) {
						Main.bg.setLooping(true);
						Main.bg.start();
					}
				} catch (Exception e) {
				}
			}
		}
		// The static pauseTime and minutes of every game activity this screen can launch are set
		// to zero before any of them is started from here.
		ClassicModeMain.pauseTime = 0;
		ClassicModeMain.minutes = 0;
		ChallengeModeMain.pauseTime = 0;
		ChallengeModeMain.minutes = 0;
		CashModeMain.pauseTime = 0;
		CashModeMain.minutes = 0;

		ClassicModeMainMap5.pauseTime = 0;
		ClassicModeMainMap5.minutes = 0;
		ChallengeModeMainMap5.pauseTime = 0;
		ChallengeModeMainMap5.minutes = 0;
		CashModeMainMap5.pauseTime = 0;
		CashModeMainMap5.minutes = 0;

		ClassicModeMainSnow.pauseTime = 0;
		ClassicModeMainSnow.minutes = 0;
		ChallengeModeMainSnow.pauseTime = 0;
		ChallengeModeMainSnow.minutes = 0;
		CashModeMainSnow.pauseTime = 0;
		CashModeMainSnow.minutes = 0;

		// Resets the selection to the first map, matching the initial mappos of 0, the thumbnail
		// and the caption set just below.
		map_Selection = R.drawable.a3;

		// The button and image fields are declared at the bottom of the class; they are assigned
		// here before any listener can use them.
		Backbtn = (Button) findViewById(R.id.backtogamebtn);
		Playbtn = (Button) findViewById(R.id.playbtn);
		Nextbtn = (Button) findViewById(R.id.nextbtn);
		Prebtn = (Button) findViewById(R.id.prebtn);
		mapview = (ImageView) findViewById(R.id.gallery);

		tvmapname.setText("Frankfurt Airport, Germany");

		mapview.setBackgroundResource(R.drawable.a3);

		// Next moves one map forward and does nothing at the last one; for example, at mappos 3 it
		// becomes 4, the view shows mThumbIds[4] (map5), map_Selection becomes map5 and the
		// caption reads Dubai, and another press leaves everything unchanged.
		Nextbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (clicksound != null) {
					clicksound.start();
				}

				// The bound keeps mappos within 0..4, so the mThumbIds lookup below stays inside
				// the five-element array.
				if (mappos < 4) {
					mappos = mappos + 1;
					mapview.setBackgroundResource(mThumbIds[mappos]);
					// Each index pairs one drawable with one caption; the pairing must stay in the
					// same order as mThumbIds and in step with the Previous listener, since
					// map_Selection is what Play acts on.
					if (mappos == 0) {
						map_Selection = R.drawable.a3;
						tvmapname.setText("Frankfurt Airport, Germany");
					} else if (mappos == 1) {
						map_Selection = R.drawable.a2;
						tvmapname.setText("Miami International Airport");
					} else if (mappos == 2) {
						map_Selection = R.drawable.a1;
						tvmapname.setText("Japan Tokyo International Airport");
					} else if (mappos == 3) {
						map_Selection = R.drawable.xmax;
						tvmapname.setText("Moscow Domodedovo Airport");
					} else if (mappos == 4) {
						map_Selection = R.drawable.map5;
						tvmapname.setText("Dubai International Airport");
					}
				}

			}
		});

		// Previous mirrors Next: it moves back one map, stops at index 0, and repeats the same
		// index-to-drawable and caption table.
		Prebtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (clicksound != null) {
					clicksound.start();
				}

				if (mappos > 0) {
					mappos = mappos - 1;
					mapview.setBackgroundResource(mThumbIds[mappos]);
					if (mappos == 0) {
						map_Selection = R.drawable.a3;
						tvmapname.setText("Frankfurt Airport, Germany");
					} else if (mappos == 1) {
						map_Selection = R.drawable.a2;
						tvmapname.setText("Miami International Airport");
					} else if (mappos == 2) {
						map_Selection = R.drawable.a1;
						tvmapname.setText("Japan Tokyo International Airport");
					} else if (mappos == 3) {
						map_Selection = R.drawable.xmax;
						tvmapname.setText("Moscow Domodedovo Airport");
					} else if (mappos == 4) {
						map_Selection = R.drawable.map5;
						tvmapname.setText("Dubai International Airport");
					}
				}

			}
		});

		// Play checks whether the selected map is unlocked for the current mode and, if so, starts
		// that mode's game activity; the map image listener below repeats this logic exactly, so
		// changes must be made in both.
		Playbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (clicksound != null) {
					clicksound.start();
				}

				// The first map needs no progress; it starts ClassicModeMain, ChallengeModeMain or
				// CashModeMain with Map 1, and if Settings.Mode matches none of the three literals
				// only the click sound plays.
				if (map_Selection == R.drawable.a3) {

					// Each mode branch sends the same Map value; the activity class is what
					// differs between modes.
					if (Settings.Mode == "Classic") {
						Intent start = new Intent(SelectMap.this,
								ClassicModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					} else if (Settings.Mode == "Challenge") {
						Intent start = new Intent(SelectMap.this,
								ChallengeModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					} else if (Settings.Mode == "Cash") {
						Intent start = new Intent(SelectMap.this,
								CashModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					}

				} else if (map_Selection == R.drawable.a2) {

					if (Settings.Mode == "Classic") {

						// The second map unlocks from KEY_PRIVATE1 in the mode's own store: at
						// least 20 in Classic and Challenge, at least 2000 in Cash; otherwise a
						// short Toast names the requirement and the screen stays open.
						if (prefsPrivate.getInt("KEY_PRIVATE1", 0) >= 20) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 20 scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE1", 0) >= 20) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 20 scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE1", 0) >= 2000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 2000$ scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.a1) {

					if (Settings.Mode == "Classic") {

						// The third map uses KEY_PRIVATE2 with thresholds 25, 25 and 2500. For
						// example, in Cash mode a stored 2400 is below 2500, so only the Toast
						// appears, while 2500 finishes this screen and starts CashModeMain with
						// Map 3.
						if (prefsPrivate.getInt("KEY_PRIVATE2", 0) >= 25) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 25 required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE2", 0) >= 25) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 25 required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE2", 0) >= 2500) {

							Intent start = new Intent(SelectMap.this,
									CashModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 2500$ required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.xmax) {

					if (Settings.Mode == "Classic") {

						// The fourth map (xmax) uses KEY_PRIVATE3 with thresholds 30, 30 and 3000
						// and, unlike the first three, launches the Snow variant of each mode's
						// activity.
						if (prefsPrivate.getInt("KEY_PRIVATE3", 0) >= 30) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMainSnow.class);
							Bundle b = new Bundle();
							// The Snow activities receive Map 0 rather than a running map number.
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 30 scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE3", 0) >= 30) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMainSnow.class);
							Bundle b = new Bundle();
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 30 scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE3", 0) >= 3000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMainSnow.class);
							Bundle b = new Bundle();
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 3000$ scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.map5) {

					if (Settings.Mode == "Classic") {

						// The fifth map (map5) uses KEY_PRIVATE_SnowMap with thresholds 40, 40 and
						// 4000, launches the Map5 variant of each mode and passes Map 4.
						if (prefsPrivate.getInt("KEY_PRIVATE_SnowMap", 0) >= 40) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 40 scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();

						}

					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE_SnowMap", 0) >= 40) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 40 scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();

						}

					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE_SnowMap", 0) >= 4000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 4000$ scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();

						}
					}
				}

			}
		});

		// Tapping the map image gives the same result as Play: same branches, keys, thresholds,
		// extras and messages.
		mapview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (clicksound != null) {
					clicksound.start();
				}

				if (map_Selection == R.drawable.a3) {

					if (Settings.Mode == "Classic") {
						Intent start = new Intent(SelectMap.this,
								ClassicModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					} else if (Settings.Mode == "Challenge") {
						Intent start = new Intent(SelectMap.this,
								ChallengeModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					} else if (Settings.Mode == "Cash") {
						Intent start = new Intent(SelectMap.this,
								CashModeMain.class);
						Bundle b = new Bundle();
						b.putInt("Map", 1);
						start.putExtras(b);
						finish();
						startActivity(start);
					}

				} else if (map_Selection == R.drawable.a2) {

					if (Settings.Mode == "Classic") {

						if (prefsPrivate.getInt("KEY_PRIVATE1", 0) >= 20) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 20 scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE1", 0) >= 20) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 20 scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE1", 0) >= 2000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 2);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 2000$ scores required in Frankfurt Airport, Germany",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.a1) {

					if (Settings.Mode == "Classic") {

						if (prefsPrivate.getInt("KEY_PRIVATE2", 0) >= 25) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 25 required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE2", 0) >= 25) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 25 required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE2", 0) >= 2500) {

							Intent start = new Intent(SelectMap.this,
									CashModeMain.class);
							Bundle b = new Bundle();
							b.putInt("Map", 3);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 2500$ required in Miami International Airport",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.xmax) {

					if (Settings.Mode == "Classic") {

						if (prefsPrivate.getInt("KEY_PRIVATE3", 0) >= 30) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMainSnow.class);
							Bundle b = new Bundle();
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 30 scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE3", 0) >= 30) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMainSnow.class);
							Bundle b = new Bundle();
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 30 scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE3", 0) >= 3000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMainSnow.class);
							Bundle b = new Bundle();
							b.putInt("Map", 0);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 3000$ scores required in Japan Tokyo International Airport",
									Toast.LENGTH_SHORT).show();

						}
					}

				} else if (map_Selection == R.drawable.map5) {

					if (Settings.Mode == "Classic") {

						if (prefsPrivate.getInt("KEY_PRIVATE_SnowMap", 0) >= 40) {

							Intent start = new Intent(SelectMap.this,
									ClassicModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 40 scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();

						}

					} else if (Settings.Mode == "Challenge") {

						if (prefsPrivate2.getInt("KEY_PRIVATE_SnowMap", 0) >= 40) {

							Intent start = new Intent(SelectMap.this,
									ChallengeModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 40 scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();
						}
					} else if (Settings.Mode == "Cash") {

						if (prefsPrivate3.getInt("KEY_PRIVATE_SnowMap", 0) >= 4000) {

							Intent start = new Intent(SelectMap.this,
									CashModeMainMap5.class);
							Bundle b = new Bundle();
							b.putInt("Map", 4);
							start.putExtras(b);
							finish();
							startActivity(start);

						} else {

							Toast.makeText(
									getApplicationContext(),
									"For Contract 4000$ scores required in Moscow Domodedovo Airport",
									Toast.LENGTH_SHORT).show();

						}
					}
				}

			}
		});

		// The Back button does the same as the hardware Back key, plus visual feedback.
		Backbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Swaps in the pressed artwork so the tap is visible before the screen closes.
				Backbtn.setBackgroundResource(R.drawable.backon);

				if (clicksound != null) {
					clicksound.start();
				}

				Intent start = new Intent(SelectMap.this, SelectMode.class);
				finish();
				startActivity(start);

			}
		});

	}

	/**
	 * Runs after the activity is finished, either by one of the navigation handlers above or by
	 * the system.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		// These calls release the click sound and drop references to it and the views once the
		// activity is gone.
		if (clicksound != null)
			clicksound.release();
		clicksound = null;
		tvmapname = null;
		mThumbIds = null;

		// Only asks the runtime for a collection; the collector may run it later or not at all.
		System.gc();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Restarts the shared background music when returning to this screen, reading the preference
	 * again so a change made elsewhere takes effect.
	 */
	@Override
	public void onResume() {
		super.onResume();
		myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
		// This local shadows the bgSound field, so the field keeps the value read in onCreate.
		boolean bgSound = myPrefs.getBoolean("backgroundSound", true);
		if (bgSound == true) {
			// Unlike onCreate, the existing player is started without checking whether it is
			// already playing.
			if (Main.bg != null) {
				Main.bg.start();
			} else {
				try {
					Main.bg = MediaPlayer.create(getBaseContext(), R.raw.mainpagebg);
					if (Main.bg != null) {
						Main.bg.setLooping(true);
						Main.bg.start();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Pauses the shared background player whenever this screen leaves the foreground, so the music
	 * stops while the app is hidden; onResume starts it again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (Main.bg != null) {

			Main.bg.pause();

		}
		call_resume = true;
	}

	/**
	 * Index into mThumbIds of the shown map, 0..4, changed only by the Next and Previous
	 * listeners.
	 */
	int mappos = 0;
	private Button Nextbtn;
	private Button Prebtn;

	private Button Backbtn;
	private Button Playbtn;
	ImageView mapview;

	/**
	 * Thumbnails in display order; index i must stay paired with the captions and map_Selection
	 * values the Next and Previous listeners assign for mappos i.
	 */
	private Integer[] mThumbIds = { R.drawable.a3, R.drawable.a2,
			R.drawable.a1, R.drawable.xmax, R.drawable.map5 };

}
