/*
 * Builds the records screen once, in onCreate, from a RecordArrayManager, formatting three text
 * blocks. The reset and leaderboard buttons go to listener classes, which reach scoreStore and
 * gameClient through the static getters. The Play Services helper connects in onStart and stops in
 * onStop, so the leaderboard listeners can use it while the screen is shown.
 */
package org.icecuber.amazza;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import it.angelic.DifficultyEnum;
import it.angelic.PlayServicesHelper;
import it.angelic.Record;
import it.angelic.RecordArrayManager;

import java.text.DateFormat;

import unnamed.AppleLeaderboardOpenListener;
import unnamed.DialogCancelListener;
import unnamed.LeaderboardOpenListener;
import unnamed.ResetScoresListener;

/**
 * The records screen: the 5 fastest worm games, the best apple score per difficulty and the
 * reflex record, with a reset and the two leaderboards.
 */
public class ViewRecorsActivity extends Activity {
	private RecordArrayManager scoreStore;
	private PlayServicesHelper gameClient;

	public static RecordArrayManager getScoreStore(ViewRecorsActivity activity) {
		return activity.scoreStore;
	}

	public static PlayServicesHelper getGameClient(ViewRecorsActivity activity) {
		return activity.gameClient;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.records);
		scoreStore = new RecordArrayManager(this);
		gameClient = new PlayServicesHelper(this);
		gameClient.initClient();

		StringBuilder verme = new StringBuilder();
		// Dates use the device locale's short format and show the day only, not the time.
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		// The rank counts up from 1 in the order getAllVerme returns, which the tests show is
		// fastest first.
		int rank = 1;
		for (Record record : scoreStore.getAllVerme()) {
			// totime is in milliseconds, so 1500 prints as 1.5 sec.
			verme.append(rank++).append(". ").append(record.getTotime() / 1000.0f).append(" sec. ")
					.append(dateFormat.format(record.getAchievedate())).append(' ')
					.append(record.getDifficulty()).append('\n');
		}
		((TextView) findViewById(R.id.records_verme)).setText(verme);
		StringBuilder mele = new StringBuilder();
		// One line per difficulty in declaration order; a difficulty with no score yet shows 0, as
		// the manager returns 0 for it.
		for (DifficultyEnum difficulty : DifficultyEnum.values()) {
			mele.append(difficulty).append(": ").append(scoreStore.getMelaBestByDifficulty(difficulty)).append('\n');
		}
		((TextView) findViewById(R.id.records_mele)).setText(mele);
		((TextView) findViewById(R.id.records_reflex)).setText(scoreStore.getSimplereflexRecord());

		// ResetScoresListener runs only on the positive button, so answering no or dismissing the
		// dialog leaves the scores untouched.
		findViewById(R.id.records_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(ViewRecorsActivity.this).setMessage(R.string.records_reset_confirm)
						.setPositiveButton(R.string.yes, new ResetScoresListener(ViewRecorsActivity.this))
						.setNegativeButton(R.string.no, new DialogCancelListener(ViewRecorsActivity.this))
						.show();
			}
		});
		findViewById(R.id.records_leaderboard).setOnClickListener(new LeaderboardOpenListener(this));
		findViewById(R.id.records_apple_leaderboard).setOnClickListener(new AppleLeaderboardOpenListener(this));
	}

	@Override
	protected void onStart() {
		gameClient.connect();
		super.onStart();
	}

	@Override
	protected void onStop() {
		gameClient.onStop();
		super.onStop();
	}
}
