/*
 * Lets the player pick a game mode: one shared click listener on all three mode buttons stores the
 * mode name in the static Settings.Mode, closes this screen and opens SelectMap, which reads that
 * field.
 */
package com.ralmero.runwaycontrolPro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * Mode choice. Each button sets Settings.Mode and opens SelectMap.
 */
public class SelectMode extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selectmode);

		OnClickListener choose = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// SelectMap compares Settings.Mode with ==, so these literals are assigned as they
				// are.
				if (v.getId() == R.id.classicbtn) {
					Settings.Mode = "Classic";
				} else if (v.getId() == R.id.challengebtn) {
					Settings.Mode = "Challenge";
				} else {
					Settings.Mode = "Cash";
				}
				// finish() takes this screen off the back stack, so leaving the map list has to
				// start SelectMode anew rather than return to it.
				Intent start = new Intent(SelectMode.this, SelectMap.class);
				finish();
				startActivity(start);
			}
		};
		findViewById(R.id.classicbtn).setOnClickListener(choose);
		findViewById(R.id.challengebtn).setOnClickListener(choose);
		findViewById(R.id.cashbtn).setOnClickListener(choose);
	}
}
