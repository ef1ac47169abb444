/*
 * Separate listener classes hold the timing logic and reach this activity's private fields and
 * methods only through the public static accessors, each taking the game instance. onCreate builds
 * the UI, shows the stored best, zeroes the attempt counter and enters the wait state.
 * outputResult then either reports a too-early tap or computes the reaction time, saving it if it
 * is a new best.
 */
package org.icecuber.amazza;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import it.angelic.PlayServicesHelper;
import it.angelic.RecordArrayManager;

import java.util.Random;

import unnamed.ReflexDelayClickListener;
import unnamed.ReflexTouchListener;

/**
 * Simple Reflex: the start button arms a random wait, then the target shows Go and a tap on it
 * gives the reaction time. The target's tag tells whether Go is showing.
 */
public class SimpleReflexGame extends Activity {
	/**
	 * One Random and one Handler per activity, shared with the listeners through getRandom and
	 * getHandler.
	 */
	private final Random random = new Random();
	private final Handler handler = new Handler();
	private Button startButton;
	private Button targetButton;
	private TextView resultView;
	private TextView bestView;
	private TextView attemptsView;
	private RecordArrayManager records;
	private PlayServicesHelper playServicesHelper;
	/** The random wait before Go, in ms. */
	private long goDelay;
	/** When Go was shown; 0 while it is not. */
	private long startTime;
	/**
	 * Written only through setAttemptCount, which keeps the attempts label in step with it.
	 */
	private long attemptCount;

	/*
	 * Static accessors used by the listener classes.
	 */
	public static Random getRandom(SimpleReflexGame game) {
		return game.random;
	}

	public static void setGoDelay(SimpleReflexGame game, long delay) {
		game.goDelay = delay;
	}

	public static long getGoDelay(SimpleReflexGame game) {
		return game.goDelay;
	}

	public static Handler getHandler(SimpleReflexGame game) {
		return game.handler;
	}

	public static Button getStartButton(SimpleReflexGame game) {
		return game.startButton;
	}

	public static Button getTargetButton(SimpleReflexGame game) {
		return game.targetButton;
	}

	public static void setStartTime(SimpleReflexGame game, long time) {
		game.startTime = time;
	}

	public static long getAttemptCount(SimpleReflexGame game) {
		return game.attemptCount;
	}

	public static void setAttemptCount(SimpleReflexGame game, long count) {
		game.attemptCount = count;
		// This changes a view as well as the field, so the setter must be called on the UI thread.
		game.attemptsView.setText(game.getString(R.string.reflex_attempts, count));
	}

	public static void invokeShowGo(SimpleReflexGame game) {
		game.showGo();
	}

	public static void invokeShowWait(SimpleReflexGame game) {
		game.showWait();
	}

	public static void invokeOutputResult(SimpleReflexGame game, long now) {
		game.outputResult(now);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_reflex);
		startButton = (Button) findViewById(R.id.reflex_start);
		targetButton = (Button) findViewById(R.id.reflex_target);
		resultView = (TextView) findViewById(R.id.reflex_result);
		bestView = (TextView) findViewById(R.id.reflex_best);
		attemptsView = (TextView) findViewById(R.id.reflex_attempts);
		startButton.setOnClickListener(new ReflexDelayClickListener(this, null));
		targetButton.setOnTouchListener(new ReflexTouchListener(this, null));
		records = new RecordArrayManager(this);
		bestView.setText(getString(R.string.reflex_best, records.getSimplereflexRecord()));
		// Goes through the static setter so the label reads 0 from the start; showWait then clears
		// startTime, sets the tag to false and enables start.
		setAttemptCount(this, 0);
		showWait();
		playServicesHelper = new PlayServicesHelper(this);
		playServicesHelper.initClient();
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

	private void showGo() {
		targetButton.setTag(true);
		targetButton.setText(R.string.reflex_go);
	}

	private void showWait() {
		// Zero is the marker outputResult checks for "Go not shown yet", so each return to waiting
		// must reset it.
		startTime = 0;
		targetButton.setTag(false);
		targetButton.setText(R.string.reflex_wait);
		startButton.setEnabled(true);
	}

	/**
	 * A tap before Go is too early: it saves nothing and cancels the pending Go.
	 */
	private void outputResult(long now) {
		if (startTime == 0) {
			// The null token matches everything posted on this handler, not only one runnable.
			handler.removeCallbacksAndMessages(null);
			resultView.setText(R.string.reflex_too_early);
		} else {
			// For example, a startTime of 10000 and a tap at 10250 give 250, in the same clock the
			// caller used.
			long reactionTime = now - startTime;
			resultView.setText(getString(R.string.reflex_result, reactionTime));
			// saveSimpleBest returns true only for a new best, so the label is rewritten only
			// then; with a best of 1234, a 1500 leaves it unchanged.
			if (records.saveSimpleBest(reactionTime)) {
				bestView.setText(getString(R.string.reflex_best, records.getSimplereflexRecord()));
			}
		}
	}
}
