package com.ralmero.runwaycontrolPro;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * Launcher screen. Play opens the mode choice and Help opens the help screen.
 */
public class Main extends Activity {

	/**
	 * The background music player shared by every screen. The screens create it lazily and
	 * pause or restart it as they are hidden and shown.
	 */
	public static MediaPlayer bg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		findViewById(R.id.playbtn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Main.this, SelectMode.class));
			}
		});

		findViewById(R.id.helpbtn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Main.this, Touch_Help.class));
			}
		});
	}
}
