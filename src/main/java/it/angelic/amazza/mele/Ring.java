/*
 * Draws a ring centred on the last touched point that widens and fades. animate restarts it at the
 * touch coordinates, and each later draw call both paints the ring and advances the animation, so
 * its speed follows the draw rate.
 */
package it.angelic.amazza.mele;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import it.angelic.Coordinates;

/**
 * Growing, fading ring drawn where the user touched
 */
public class Ring {

	private int ringWidth;
	private int ringHeight;

	private int intrinsicWidth;
	private int intrinsicHeight;

	private int alpha;
	private int growth;

	private Drawable drawable;

	private Coordinates position;
	private boolean active;

	public Ring(Context context) {
		drawable = context.getResources().getDrawable(R.drawable.ringlast);

		intrinsicWidth = drawable.getIntrinsicWidth();
		intrinsicHeight = drawable.getIntrinsicHeight();
		position = new Coordinates();
		active = false;
	}

	/**
	 * Start animation
	 * 
	 */
	public void animate(MotionEvent event) {
		active = true;
		position.setPosX((int) event.getX());
		position.setPosY((int) event.getY());
		// Every touch restarts the ring at 25 px with growth 0, so a new touch replaces a ring
		// that is still animating.
		ringWidth = 25;
		ringHeight = 25;
		alpha = 200;
		growth = 0;
	}

	/**
	 * Draw any sprites necessary
	 * 
	 * @param canvas
	 */
	public void draw(Canvas canvas) {
		if (active) {
			drawable.setAlpha(alpha);
			drawable.setBounds(position.getPosX() - ringWidth / 2,
					position.getPosY() - ringHeight/ 2, position.getPosX() + ringWidth / 2,
					position.getPosY() + ringHeight / 2);
			drawable.draw(canvas);

			// Growth speeds up: after a restart the side goes 25, 25, 26, 28, 31, and stops once
			// it reaches the drawable's intrinsic size.
			if (ringHeight < intrinsicWidth && ringWidth < intrinsicHeight) {
				ringHeight += growth;
				ringWidth += growth;
			}
			growth++;
			// Alpha drops by 10 per draw, so from 200 the ring becomes invisible after 20 frames.
			if (alpha > 0)
				alpha -= 10;
		} else {
			active = false;
		}
	}

	
}
