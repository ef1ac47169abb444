package it.angelic.amazza.mele;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;
import it.angelic.amazza.mele.movement.IMiMuovo;
import it.angelic.amazza.mele.movement.LinearMuovo;
import it.angelic.amazza.mele.movement.SenoMuovo;
import it.angelic.amazza.mele.movement.SpiralEllitticaMuovo;

import java.util.ArrayList;
import java.util.Random;

/**
 * Class that updates the mela movement and positions
 */
public class MeleCore {

	private int surfaceWidth = 1;
	private int surfaceHeight = 1;

	private DifficultyEnum difficulty;
	private Context context;
	private Ring ring;

	private final Random random;

	ArrayList<Mela> melas = new ArrayList<Mela>();
	ArrayList<Mela> removed = new ArrayList<Mela>();

	public MeleCore(Context context, DifficultyEnum difficulty, Random random) {
		this.context = context;
		this.difficulty = difficulty;
		this.random = random;
		ring = new Ring(context);
	}

	/**
	 * Draw any sprites necessary
	 * 
	 * @param canvas
	 */
	public void doDraw(Canvas canvas) {
		for (Mela mela : melas) {
			mela.draw(canvas);
		}
		ring.draw(canvas);
	}

	/**
	 * Set the size of the surface
	 */
	public void setSurfaceSize(int width, int height) {

		surfaceWidth = width;
		surfaceHeight = height;

	}

	/*
	 * update the position of the melas
	 */
	public void updateLogic() {
		// Removals are gathered and applied after the loop, because removing from melas inside the
		// for-each would throw ConcurrentModificationException.
		removed.clear();
		for (Mela mela : melas) {
			mela.animate();
			// OVS METTIAMO DEI CONFINI
			if (mela.getPosX() > surfaceWidth + 100
					|| mela.getPosX() < -100
					|| mela.getPosY() > surfaceHeight + 100
					|| mela.getPosY() < -100) {
				removed.add(mela);

			} else {
				if (mela.isExploded()) {
					removed.add(mela);
				}
			}
		}
		for (Mela removedMela : removed) {
			melas.remove(removedMela);
		}
		// With fewer than 5 apples there is a 50% spawn chance per tick. Otherwise only a roll
		// above 96 + level spawns one. Example: level 1 accepts 98 or 99, a 2% chance.
		if ((melas.size() < 5 && random.nextBoolean())
				|| random.nextInt(100) > 96 + difficulty.getLevel()) {
			spawnMela();
		}
	}

	/**
	 * Stub function
	 */
	public void stop() {
	}

	/**
	 * Handle the touch event
	 * 
	 * @return 1 if a mela was smashed, else 0
	 */
	public int doTouchDown(MotionEvent event) {
		boolean smashed = false;
		for (Mela mela : melas) {
			if (event.getX() > mela.getPosX()
					&& event.getX() < mela.getPosX() + mela.getCurWidth()) {
				if (event.getY() > mela.getPosY()
						&& event.getY() < mela.getPosY() + mela.getCurHeight()) {
					// Non contiamo il touch se stava già esplodendo
					if (!mela.isExploding()) {
						mela.smash();
						ring.animate(event);
						smashed = true;
						// Only the first hit apple per touch is smashed.
						break;
					} 
				}
			}
		}
		// Questo blocco e' per gestire la concurrency
		if (smashed) {
			// Each smash spawns a replacement at once, on top of the random spawns.
			spawnMela();
			return 1;
		} else {
			return 0;
		}
	}

	public void start() {
		// Replaces the list, dropping any apples left from an earlier game.
		melas = new ArrayList<Mela>();
	}

	private void spawnMela() {
		Mela newMela = new Mela(context);
		newMela.setDiff(difficulty);
		configureMovement(newMela);
		melas.add(newMela);
	}

	private void configureMovement(Mela mela) {
		IMiMuovo algo = null;
		Coordinates start = new Coordinates();
		// Needs a surface wider and taller than 25 px, because nextInt needs a positive bound. The
		// start lands in [25, size - 1].
		start.setPosX(random.nextInt(surfaceWidth - 25) + 25);
		start.setPosY(random.nextInt(surfaceHeight - 25) + 25);
		switch (random.nextInt(3)) {
		case 0:
			algo = new SpiralEllitticaMuovo();
			((SpiralEllitticaMuovo) algo).setDirection(random.nextBoolean());
			break;
		case 1:
			algo = new SenoMuovo();
			if (start.getPosX() > surfaceWidth / 2)
				((SenoMuovo) algo).setDirection(false);
			break;
		default:
			algo = new LinearMuovo();
			// The slope is m in [0, 1) times 1..4, so its size is below 4. It points down from the
			// upper half and up from the lower half.
			float m = random.nextFloat();
			int multiplier = random.nextInt(4) + 1;

			// direction and slope depend on the start position
			((LinearMuovo) algo).setDirection(start.getPosX() < surfaceWidth / 2);
			((LinearMuovo) algo).setM((start.getPosY() < surfaceHeight / 2) ? (m * multiplier)
					: -(m * multiplier));
		}

		algo.setStartingPosition(start);
		algo.setDifficulty(difficulty);
		mela.setAlgorithm(algo);
	}

	/**
	 * Reset the core algorithm with the supplied difficulty
	 */
	public void reset(DifficultyEnum difficulty) {
		this.difficulty = difficulty;
	}
}
