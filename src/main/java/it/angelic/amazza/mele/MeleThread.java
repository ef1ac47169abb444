package it.angelic.amazza.mele;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import it.angelic.DifficultyEnum;
import it.angelic.RecordArrayManager;
import it.angelic.SoundManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Random;

import org.icecuber.amazza.PreferenceHelper;

import unnamed.DelayedMessage;

/**
 * Thread that runs the game loop of the Mela game and draws it on the
 * surface. Its state decides whether the game logic runs, the touches count
 * and what is shown.
 */
public class MeleThread extends Thread {

	private SoundManager sounds;
	private int surfaceWidth = 1;
	private int surfaceHeight = 1;

	private DifficultyEnum difficulty;
	private Bitmap background;

	private Bitmap winImage;
	private Bitmap loseImage;

	private PreferenceHelper prefs;

	private RecordArrayManager records;

	private int newRecord;

	private int state;
	private MeleCore core;
	private long deadline;
	private Context context;

	private Handler handler;

	// Shows a message and the button
	static final int STATE_STOPPED = 1;
	// A touch starts the game
	static final int STATE_READY = 3;
	// Game running: the logic advances and touches count
	static final int STATE_WAIT = 4;
	static final int STATE_TERMINATED = 5;
	static final int STATE_PRE_START_WAIT = 6;

	/** Indicate whether the surface has been created & is ready to draw */
	private boolean running = false;
	/** Handle to the surface manager object we interact with */
	private SurfaceHolder holder;

	private long startTime = 0;

	/**
	 * Seeded from the current time, so each game differs.
	 */
	final Random random = new Random(GregorianCalendar.getInstance()
			.getTimeInMillis());
	final DecimalFormat twoDigitFormat = new DecimalFormat("00");
	final SimpleDateFormat clockFormat = new SimpleDateFormat("hh:mm");

	private int score = 0;
	private Paint overlayPaint;
	private Paint smallTextPaint;
	private Paint scorePaint;
	private Paint countdownPaint;
	private Paint linePaint;

	private RectF rect;

	/**
	 * Create the game thread
	 * 
	 * @param context
	 * @param handler
	 *            a handler used to get messages back from Melathread
	 */
	public MeleThread(SurfaceHolder surfaceHolder, Context context,
			Handler handler) {

		// get handles to some important objects
		holder = surfaceHolder;
		this.handler = handler;
		this.context = context;

		prefs = new PreferenceHelper(this.context);
		difficulty = prefs.getDifficultyMele();
		core = new MeleCore(this.context, difficulty, random);
		sounds = new SoundManager(this.context, !prefs.isMuted());
		Resources r = context.getResources();
		winImage = BitmapFactory.decodeResource(r, R.drawable.win);
		loseImage = BitmapFactory.decodeResource(r, R.drawable.lose);

		records = new RecordArrayManager(this.context);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inTempStorage = new byte[16 * 1024];
		if ("newyork".compareToIgnoreCase(prefs.getMelabackground()) == 0) {
			background = BitmapFactory.decodeResource(r,
					R.drawable.mybackground, opt);
		} else {
			background = BitmapFactory.decodeResource(r,
					R.drawable.mybackground2, opt);
		}

		overlayPaint = new Paint();
		overlayPaint.setColor(Color.DKGRAY);
		if (prefs.isAntialiasON())
			overlayPaint.setAntiAlias(true);
		overlayPaint.setAlpha(100);

		smallTextPaint = new Paint();
		smallTextPaint.setColor(Color.WHITE);
		smallTextPaint.setTextSize(10);
		if (prefs.isAntialiasON())
			smallTextPaint.setAntiAlias(true);
		smallTextPaint.setAlpha(200);

		scorePaint = new Paint();
		scorePaint.setColor(Color.WHITE);
		scorePaint.setTextSize(30);
		if (prefs.isAntialiasON())
			scorePaint.setAntiAlias(true);
		scorePaint.setAlpha(255);

		countdownPaint = new Paint();
		countdownPaint.setColor(Color.WHITE);
		// surfaceHeight is still 1 here, so the size stays 0.5 until setSurfaceSize sets it from
		// the real height.
		countdownPaint.setTextSize(surfaceHeight / 2.0f);
		if (prefs.isAntialiasON())
			countdownPaint.setAntiAlias(true);
		countdownPaint.setAlpha(150);

		linePaint = new Paint();
		if (prefs.isAntialiasON()) {
			linePaint.setAntiAlias(true);
		}
		linePaint.setColor(Color.BLACK);
		linePaint.setTextSize(30);
		linePaint.setAlpha(150);

		rect = new RectF(0, 0, 0, 0);

	}

	public static Handler getHandler(MeleThread meleThread) {
		return meleThread.handler;
	}

	/**
	 * Starts the game, setting parameters for the current difficulty.
	 * 
	 */
	public void doStart() {
		synchronized (holder) {

			startTime = System.currentTimeMillis();
			newRecord = 0;
			// TODO: funzione che restituisce un valore in base alla
			// difficolta!!
			switch (difficulty) {
			case MEDIUM:
				deadline = System.currentTimeMillis() + 18000;
				break;
			case HARD:
				deadline = System.currentTimeMillis() + 16000;
				break;
			case EXTREME:
				deadline = System.currentTimeMillis() + 14000;
				break;
			default:
				deadline = System.currentTimeMillis() + 20000;
				break;
			}
			core.start();
			Log.i("MELE","START FIRST WAIT:" );
			setState(STATE_WAIT);
		}
	}

	/**
	 * Recycles the bitmaps.
	 */
	public void destroyImg() {
		background.recycle();
		loseImage.recycle();
		winImage.recycle();
	}

	@Override
	public void run() {
		Canvas canvas;
		while (running) {
			canvas = null;
			try {
				canvas = holder.lockCanvas(null);
				synchronized (holder) {
					// Game logic advances only while running or in the pre-start wait. Other
					// states just redraw.
					if (state == STATE_WAIT || state == STATE_PRE_START_WAIT)
						tick();
					if (canvas != null)
						drawFrame(canvas);

				}
			} finally {
				// The canvas is released in finally, so a throw while drawing still unlocks the
				// surface. lockCanvas can return null, and then only tick runs.
				if (canvas != null) {
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}

	}

	public void setRunning(boolean running) {
		synchronized (holder) {
			// run() checks this flag each frame, so false ends the loop after the current frame.
			this.running = running;
		}
	}

	/**
	 * Sets the game mode. That is, whether we are running, paused, in the
	 * failure state, in the victory state, etc.
	 * 
	 * @see #setState(int, CharSequence)
	 */
	public void setState(int mode) {
		synchronized (holder) {
			// The holder lock is reentrant, so taking it again here and in the two-argument form
			// does not block.
			setState(mode, null);
		}
	}

	/**
	 * Sets the game mode. That is, whether we are running, paused, in the
	 * failure state, in the victory state, etc.
	 * 
	 * @param mode
	 *            one of the STATE_* constants
	 * @param message
	 *            string to add to screen or null
	 */
	public void setState(int mode, CharSequence message) {
		/*
		 * This method optionally can cause a text message to be displayed to
		 * the user when the mode changes. Since the View that actually renders
		 * that text is part of the main View hierarchy and not owned by this
		 * thread, we can't touch the state of that View. Instead we use a
		 * Message + Handler to relay commands to the main thread, which updates
		 * the user-text View.
		 */
		synchronized (holder) {
			this.state = mode;

			Bundle result = new Bundle();
			Message triggerNext = handler.obtainMessage();
			Bundle nextResult = new Bundle();

			Resources res = context.getResources();
			StringBuilder text = new StringBuilder();
			// A running game first sends a message with an empty text and hidden views. The common
			// message below follows it.
			if (state == STATE_WAIT) {
				// first time
				Message msg = handler.obtainMessage();
				result.putString("text", "");
				result.putInt("viz", View.INVISIBLE);
				msg.setData(result);
				handler.sendMessage(msg);

			} else if (state == STATE_READY) {
				text.append(res
						.getString(R.string.mele_you_are_to_the_best_));
			} else if (state == STATE_STOPPED) {
				text.append(res.getString(R.string.mele_yup_yup_yup));
				result.putBoolean("buttonVisible", true);
			} else if (state == STATE_TERMINATED) {

				text.append(res.getString(R.string.mele_what_a_day_kid));
				nextResult.putBoolean("buttonVisible", true);
				// The next button is offered only above 20 smashes and not on EXTREME.
				if (score > 20
						&& difficulty != DifficultyEnum.EXTREME) {
					text.append(res
							.getString(R.string.mele_adavanced_stats_not_yet_implemented));
					nextResult.putBoolean("buttonNextVisible",
							true);
				}
				// DIVERTE ASSAI
				if (score > 0) {

					// A score of 0 is never saved. A return of 1 means a new record: it plays the
					// gong, and drawFrame shows the win image.
					newRecord = records.saveMelaBest(score, difficulty);
					if (newRecord == 1) {
						result.putString("win1text",
								res.getString(R.string.mele_new_record_new_record_like_all_the_music));
						nextResult.putString("win1text",
								res.getString(R.string.mele_new_record_new_record_like_all_the_music));

						sounds.gong();
					}
				}

				result.putString("win2text", res
						.getString(R.string.mele_totalbest)
						+ " "
						+ records.getMelaBestByDifficulty(difficulty)
						+ " "
						+ res.getString(R.string.mele_mele_best_your_best)
						+ " " + difficulty.toString());
				nextResult.putString("win2text", res
						.getString(R.string.mele_totalbest)
						+ " "
						+ records.getMelaBestByDifficulty(difficulty)
						+ " "
						+ res.getString(R.string.mele_mele_best_your_best)
						+ " " + difficulty.toString());
			}
			if (message != null) {
				text.insert(0, message + "\n");
			}

			Message msg = handler.obtainMessage();

			result.putString("text", text.toString());
			result.putInt("viz", View.VISIBLE);
			result.putString("diff", difficulty.toString());
			result.putInt("totbrok", score);
			nextResult.putString("text", text.toString());
			nextResult.putInt("viz", View.VISIBLE);
			nextResult.putString("diff", difficulty.toString());
			nextResult.putInt("totbrok", score);

			msg.setData(result);
			handler.sendMessage(msg);
			// Every state change sends two updates: result at once and nextResult after 1500 ms.
			// On termination, only the delayed one carries buttonVisible, so the buttons appear
			// late.
			handler.postDelayed(new DelayedMessage(this, triggerNext,
					nextResult), 1500);
		}
	}

	/* Callback invoked when the surface dimensions change. */
	public void setSurfaceSize(int width, int height) {
		// synchronized to make sure these all change atomically
		synchronized (holder) {
			surfaceWidth = width;
			surfaceHeight = height;
			countdownPaint.setTextSize(surfaceHeight / 2.0f);
			// Each size change rescales the current background to the surface. This is skipped
			// once destroyImg has recycled it.
			if (!background.isRecycled()) {
				background = Bitmap.createScaledBitmap(background, width,
						height, true);
			}
		}
		assert core != null;
		core.setSurfaceSize(width, height);
	}

	/**
	 * Handles a touch: starts the game when ready, otherwise tries to smash a
	 * mela while the game runs.
	 * 
	 * @param event
	 * @return true if a mela was smashed
	 */
	public synchronized boolean handleTouch(MotionEvent event) {
		synchronized (holder) {

			// In READY a touch only starts the game and never scores.
			if (state == STATE_READY) {
				// to run
				doStart();
				return false;
			}
			if (state == STATE_WAIT) {
				int smashed = core.doTouchDown(event);
				// doTouchDown returns 1 per smashed apple, so the score counts apples.
				score += smashed;
				// SE GLIELA SPACCIAMO MELA
				if (smashed > 0) {
					sounds.rotto();
					return true;
				}
			}

			return false;

		}
	}

	/**
	 * Advances the game logic
	 */
	private void tick() {

		long now = System.currentTimeMillis();

		core.updateLogic();
		// Once past the deadline the state becomes TERMINATED, which stops run() from calling
		// tick.
		if (now > deadline) {
			core.stop();
			setState(STATE_TERMINATED);
		}
	}

	/**
	 * Draws the current state of the game to the Canvas
	 */
	private final void drawFrame(Canvas canvas) {
		canvas.drawBitmap(background, 0f, 0f, null);

		// The header counts down the round's length. Example: 5 s into a 20 s round shows "15". It
		// is blank outside the running state.
		long sec = (System.currentTimeMillis() - startTime) / 1000;
		String countdown = twoDigitFormat.format((deadline - startTime) / 1000 - sec);
		if (state != STATE_WAIT) {
			countdown = "";
		}
		rect.set(0, 0, surfaceWidth, 40);
		canvas.drawRect(rect, overlayPaint);
		canvas.drawLine(0, 40, surfaceWidth, 40, linePaint);
		canvas.drawText(score + " "
				+ context.getResources().getString(R.string.mele_mele_labels),
				15, 30, scorePaint);
		canvas.drawText(countdown, surfaceWidth - 50, 30, scorePaint);
		if (state != STATE_WAIT && state != STATE_PRE_START_WAIT) {
			if (state == STATE_TERMINATED) {
				rect.set(0, 0, surfaceWidth, surfaceHeight);
				canvas.drawRect(rect, overlayPaint);
				if (newRecord > 0) {
					canvas.drawBitmap(winImage, surfaceWidth / 2
							- (winImage.getWidth() / 2), 40, null);
				} else {
					canvas.drawBitmap(loseImage, surfaceWidth / 2
							- (loseImage.getWidth() / 2), 40, null);
				}
			}
		} else {
			core.doDraw(canvas);
			// Moving left by a quarter of the text size roughly centres the digit.
			float countdownX = surfaceWidth / 2.0f - (countdownPaint.getTextSize() / 4);
			// The big 3, 2, 1 appear in the last three seconds. Example: 1.5 s before the deadline
			// shows "2".
			if (System.currentTimeMillis() > deadline - 1000) {

				// Integer division: a height of 800 gives 266 * 2 = 532.
				canvas.drawText("1", countdownX, surfaceHeight / 3 * 2, countdownPaint);
			} else if (System.currentTimeMillis() > deadline - 2000) {

				canvas.drawText("2", countdownX, surfaceHeight / 3 * 2, countdownPaint);
			} else if (System.currentTimeMillis() > deadline - 3000) {

				canvas.drawText("3", countdownX, surfaceHeight / 3 * 2, countdownPaint);
			}
		}

	}

	
 

	/**
	 * Preferences are read again so a changed difficulty takes effect. The score is reset before
	 * doStart.
	 */
	public void restartGame() {
		score = 0;
		prefs = new PreferenceHelper(context);
		difficulty = prefs.getDifficultyMele();
		core.reset(difficulty);
		doStart();

	}

}
