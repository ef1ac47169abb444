/*
 * Hosts the apple game view. onCreate hands it three text views, the restart, next and
 * achievements buttons, and a Play Services helper; the helper connects in onStart and stops in
 * onStop. Unlike the worm screen, no instance state is saved or restored.
 */
package org.icecuber.amazza;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import it.angelic.PlayServicesHelper;
import it.angelic.amazza.mele.SchiacciaMeleView;

/**
 * The Schiaccia Mele screen.
 */
public class SchiacciaMeleGame extends Activity {
	/**
	 * A field, unlike the view, because onStart and onStop still need it after onCreate returns.
	 */
	private PlayServicesHelper playServicesHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schiaccia_mele);
		SchiacciaMeleView meleView = (SchiacciaMeleView) findViewById(R.id.mele_view);
		meleView.setTextView((TextView) findViewById(R.id.game_text));
		meleView.setWin1View((TextView) findViewById(R.id.game_win1));
		meleView.setWin2View((TextView) findViewById(R.id.game_win2));
		meleView.setButton((Button) findViewById(R.id.game_restart));
		meleView.setNextButton((Button) findViewById(R.id.game_next));
		meleView.setAchieveButton((Button) findViewById(R.id.game_achievements));
		playServicesHelper = new PlayServicesHelper(this);
		playServicesHelper.initClient();
		meleView.setGameClient(playServicesHelper);
	}

	@Override
	protected void onStart() {
		playServicesHelper.connect();
		super.onStart();
	}

	@Override
	protected void onStop() {
		playServicesHelper.onStop();
		super.onStop();
	}
}
