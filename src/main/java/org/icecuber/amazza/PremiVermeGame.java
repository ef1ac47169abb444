/*
 * Hosts the worm game view. onCreate hands the view its text views, buttons and a Play Services
 * helper, and the helper connects in onStart and stops in onStop. State moves in two halves:
 * onSaveInstanceState asks the view's thread to write into the bundle, and surfaceCreated replays
 * a kept bundle into the new thread once.
 */
package org.icecuber.amazza;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.widget.Button;
import android.widget.TextView;

import it.angelic.Constants;
import it.angelic.PlayServicesHelper;
import it.angelic.amazza.verme.PremiVermeView;

/**
 * The Premi Verme screen. A recreated screen hands the saved thread state to the new thread once
 * the surface has created it.
 */
public class PremiVermeGame extends Activity implements SurfaceHolder.Callback {
	private PremiVermeView vermeView;
	private PlayServicesHelper playServicesHelper;
	private Bundle savedThreadState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premi_verme);
		vermeView = (PremiVermeView) findViewById(R.id.verme_view);
		vermeView.setTextView((TextView) findViewById(R.id.game_text));
		vermeView.setWin1View((TextView) findViewById(R.id.game_win1));
		vermeView.setWin2View((TextView) findViewById(R.id.game_win2));
		vermeView.setButton((Button) findViewById(R.id.game_restart));
		vermeView.setAchieveButton((Button) findViewById(R.id.game_achievements));
		playServicesHelper = new PlayServicesHelper(this);
		playServicesHelper.initClient();
		vermeView.setGameClient(playServicesHelper);
		// Only a bundle carrying KEY_TOTAL_HIT, the mark of game state, is kept; a first launch
		// leaves savedThreadState null and nothing is restored.
		if (savedInstanceState != null && savedInstanceState.containsKey(Constants.KEY_TOTAL_HIT)) {
			savedThreadState = savedInstanceState;
		}
		// Added after the view's own callback, so it runs once the view has made its thread.
		vermeView.getHolder().addCallback(this);
	}

	@Override
	protected void onStart() {
		// The helper is connected before the superclass call here and stopped before it in onStop,
		// so it runs only while the activity is started.
		playServicesHelper.connect();
		super.onStart();
	}

	@Override
	protected void onStop() {
		playServicesHelper.onStop();
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// With no thread at that moment, nothing game-related goes into the bundle and a later
		// launch starts fresh.
		if (vermeView.getThread() != null) {
			vermeView.getThread().saveState(outState);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (savedThreadState != null) {
			vermeView.getThread().restoreState(savedThreadState);
			// Cleared so that a later surface creation in the same activity does not restore the
			// old state again over a game in progress.
			savedThreadState = null;
		}
	}

	/**
	 * Resize and destruction need nothing here; this callback exists only for the one-off restore.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
