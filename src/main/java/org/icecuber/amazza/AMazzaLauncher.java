/*
 * Entry screen: it inflates the launcher layout and gives each of its five buttons a click
 * listener. Four are helper listener objects built with this activity, and the settings button
 * gets an inline listener that starts SettingsActivity.
 */
package org.icecuber.amazza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.PremiVermeLauncher;
import unnamed.RecordsLauncher;
import unnamed.ReflexGameLauncher;
import unnamed.SchiacciaMeleLauncher;

/**
 * The start: a button for each screen.
 */
public class AMazzaLauncher extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		findViewById(R.id.launch_verme).setOnClickListener(new PremiVermeLauncher(this));
		findViewById(R.id.launch_mele).setOnClickListener(new SchiacciaMeleLauncher(this));
		findViewById(R.id.launch_reflex).setOnClickListener(new ReflexGameLauncher(this));
		findViewById(R.id.launch_records).setOnClickListener(new RecordsLauncher(this));
		// The anonymous listener passes AMazzaLauncher.this to the Intent, because a plain this
		// inside it would be the listener, not a Context.
		findViewById(R.id.launch_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AMazzaLauncher.this, SettingsActivity.class));
			}
		});
	}
}
