/*
 * Models one apple on the game surface. It loads a whole sprite and four fragment drawables, grows
 * from 1 pixel toward its scaled sprite size, and moves through a pluggable movement algorithm.
 * Once smashed, it fades out in fragments. The caller runs animate and then draw each frame. smash
 * only nudges alpha below 255, and after that animate keeps fading the apple until isExploded
 * turns true. setDiff must run before the first animate, because animate reads the movement rate
 * from the stored difficulty.
 */
package it.angelic.amazza.mele;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;
import it.angelic.amazza.mele.movement.IMiMuovo;
import it.angelic.amazza.mele.movement.LinearMuovo;

/**
 * Holds all the apple info
 * 
 */
public class Mela {
	private int spriteWidth;
	private int spriteHeight;

	/**
	 * Multiplier on the sprite size at which growth stops; setDiff sets it.
	 */
	private float scale = 1;

	/**
	 * Drawn size; both sides start at 1 and grow together by one pixel per frame, so they stay
	 * equal.
	 */
	private int curWidth = 1;
	private int curHeight = 1;

	/**
	 * 255 means intact, any lower value means the explosion is under way, and 0 or less ends it.
	 */
	private int alpha = 255;

	private long frameCount;

	private final Coordinates position;
	private Drawable sprite, fragmentTopLeft, fragmentTopRight,
			fragmentBottomLeft, fragmentBottomRight;
	private DifficultyEnum difficulty;
	IMiMuovo algorithm;
	private boolean exploded;

	/**
	 * @param context
	 *            the context used to load the drawables
	 */
	public Mela(Context context) {
		 
		sprite = context.getResources().getDrawable(R.drawable.mela);
		fragmentTopLeft = context.getResources().getDrawable(
				R.drawable.fragmentatopleft);
		fragmentTopRight = context.getResources().getDrawable(
				R.drawable.fragmentatopright);
		fragmentBottomLeft = context.getResources().getDrawable(
				R.drawable.fragmentabottomleft);
		fragmentBottomRight = context.getResources().getDrawable(
				R.drawable.fragmentabottomright);

		// The intrinsic sprite size is the base that scale multiplies to get the growth limit.
		spriteWidth = sprite.getIntrinsicWidth();
		spriteHeight = sprite.getIntrinsicHeight();

		exploded = false;
		position = new Coordinates();
		algorithm = new LinearMuovo();
	}
 

	/**
	 * Grows the apple, moves it and advances the explosion.
	 */
	public void animate() {
		frameCount++;
		// Growth stops once either side reaches the scaled size; for example, a 40 px sprite at
		// scale 1.2 grows to 48 px.
		if (curHeight < spriteHeight * scale && curWidth < spriteWidth * scale) {
			curHeight += 1;
			curWidth += 1;
		}
		// The apple moves only every (4 - level) frames, so a level of 2 moves it every second
		// frame.
		if (frameCount % (4 - difficulty.getLevel()) == 0) {
			algorithm.updatePosition(position);
		}

		// Animazione di esplosione
		if (alpha < 255) {
			alpha -= 10;
		}

		if (alpha <= 0)
			exploded = true;

	}

	/**
	 * Draws the apple, or its fragments while it explodes.
	 * 
	 * @param canvas
	 */
	public void draw(Canvas canvas) {
		if (alpha == 255) {
			sprite.setBounds(position.getPosX(), position.getPosY(),
					position.getPosX() + curHeight, position.getPosY()
							+ curWidth);
			sprite.draw(canvas);
		} else if (alpha < 255 && alpha > 0) {
			// Fragments drift outward by the natural log of how far alpha has dropped: 254 gives 0
			// px, 144 gives 4 px and 4 gives 5 px.
			int fragmentPadding = (int) (Math.log(255 - alpha));
			fragmentTopLeft.setAlpha(alpha);
			// Each fragment uses the apple's full box, shifted diagonally away from the centre by
			// the padding.
			fragmentTopLeft.setBounds(position.getPosX() - fragmentPadding,
					position.getPosY() - fragmentPadding, position.getPosX()
							+ curHeight - fragmentPadding, position.getPosY()
							+ curWidth - fragmentPadding);
			fragmentTopLeft.draw(canvas);
			fragmentTopRight.setAlpha(alpha);
			fragmentTopRight.setBounds(position.getPosX() + fragmentPadding,
					position.getPosY() - fragmentPadding, position.getPosX()
							+ curHeight + fragmentPadding, position.getPosY()
							+ curWidth - fragmentPadding);
			fragmentTopRight.draw(canvas);

			fragmentBottomLeft.setAlpha(alpha);
			fragmentBottomLeft.setBounds(position.getPosX() - fragmentPadding,
					position.getPosY() + fragmentPadding, position.getPosX()
							+ curHeight - fragmentPadding, position.getPosY()
							+ curWidth + fragmentPadding);
			fragmentBottomLeft.draw(canvas);

			fragmentBottomRight.setAlpha(alpha);
			fragmentBottomRight.setBounds(position.getPosX() + fragmentPadding,
					position.getPosY() + fragmentPadding, position.getPosX()
							+ curHeight + fragmentPadding, position.getPosY()
							+ curWidth + fragmentPadding);
			fragmentBottomRight.draw(canvas);
		}

	}
 
	public IMiMuovo getAlgorithm() {
		return algorithm;
	}

	public DifficultyEnum getDiff() {
		return difficulty;
	}
	public int getCurWidth() {
		return curWidth;
	}

	public int getPosX() {
		return position.getPosX();
	}

	public int getPosY() {
		return position.getPosY();
	}

	public int getSpriteHeight() {
		return spriteHeight;
	}

	public int getSpriteWidth() {
		return spriteWidth;
	}

	public boolean isExploded() {
		return exploded;
	}

	/**
	 * True from the first smash onward, including after the explosion ends.
	 */
	public boolean isExploding() {
		return alpha < 255;
	}

	public void setAlgorithm(IMiMuovo algorithm) {
		this.algorithm = algorithm;
	}

	/**
	 * Easier levels let the apple grow larger, since scale caps the grown size.
	 */
	public void setDiff(DifficultyEnum difficulty) {
		this.difficulty = difficulty;
		switch (difficulty) {
		case EASY:
			scale = 1.2f;
			break;
		case MEDIUM:
			scale = 1;
			break;
		case HARD:
			scale = 0.9f;
			break;
		case EXTREME:
			scale = 0.8f;
			break;
		}
	}

	public void setSpriteHeight(int spriteHeight) {
		this.spriteHeight = spriteHeight;
	}

	public void setSpriteWidth(int spriteWidth) {
		this.spriteWidth = spriteWidth;
	}

	/**
	 * A single step below 255 is enough to start the fade that animate carries on.
	 */
	public void smash() {
		alpha--;
		Log.w("MELE", "SMASH"); 
	}

	public int getCurHeight() {
		return curHeight;
	}
}
