package org.icecuber.amazza;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen; PreferenceHelper reads what it stores.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
