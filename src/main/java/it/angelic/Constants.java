package it.angelic;

import android.os.Build;

/**
 * Contiene le costanti dell'applicazione.
 * Le costanti che indicano uno stato hanno il prefisso <b>STATE</b>.
 */
public interface Constants {
	/**
	 * Versione SDK di Android del dispositivo.
	 */
	public static final int versionNumber=Build.VERSION.SDK_INT;

	/**
	 * Attesa massima, in millisecondi
	 */
	public static final long MAX_WAIT_MSEC = 3000;
	/**
	 * Durata del colpo, in millisecondi
	 */
	public static final long HIT_TIME_MSEC = 400;
	/**
	 * Dimensione del testo da mostrare a gioco
	 */
	public static final float TEXT_SIZE_FEEDBACK = 30;
	/**
	 * State codes must stay distinct; the values do not follow declaration order, with LOSE at 1,
	 * WIN at 5 and WAITING_FAKE at 8.
	 */
	public static final int STATE_READY = 3;
	public static final int STATE_RUNNING = 4;
	public static final int STATE_WAITING = 6;
	public static final int STATE_HIT = 7;
	public static final int STATE_LOSE = 1;

	public static final int STATE_WAITING_FAKE = 8;
	public static final int STATE_WIN = 5;

	//save keys
	public static final String KEY_TOTAL_HIT = "mGoalHit";
	/**
	 * Keys for saved game state; renaming a string makes values saved under the old key
	 * unreadable.
	 */
	public static final String KEY_DIFFICULTY = "mDifficulty";
	public static final int INCREMENT = 1;
	public static final String KEY_Y = "mY";
	public static final String KEY_X = "mX";
	public static final String KEY_VERME_WIDTH = "mSpriteWidth";
	public static final String KEY_VERME_HEIGHT = "mSpriteHeight";
	/**
	 *  durata della partita mele
	 */
	public static final int MELE_DURATA_PARTITA = 20;
	/**
	 *  tempo che indica l'assenza di un record del riflesso semplice
	 */
	public static final float SIMPLEREFLEX_MAX_TIME = 9999;

	/**
	 * RecordArrayManager keeps at most VERME_RECORD_NUMBER records and drops the slowest after
	 * each insert.
	 */
	public static final int VERME_RECORD_NUMBER = 5;
	public static final int MELE_RECORD_NUMBER = 4;
}
