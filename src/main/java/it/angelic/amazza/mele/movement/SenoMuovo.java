/*
 * Moves an object horizontally at constant speed while y follows a sine of the current x. Each
 * updatePosition call adds amplitude to progress, so the difficulty sets both the horizontal speed
 * and the wave height; setStartingPosition fixes the origin of both.
 */
package it.angelic.amazza.mele.movement;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

public class SenoMuovo implements IMiMuovo {
    private float amplitude=1;
    private float progress=1;

    private int direction=1;

    private int startX;
    private int startY;


    public SenoMuovo() {

    }

    @Override
    public void updatePosition(Coordinates actual) {
        progress=progress+amplitude;
        actual.setPosX((int) (startX+(progress*direction)));
        // Math.sin takes the integer x in radians, so the wave repeats about every 6 pixels; at
        // amplitude 0.4 the peak offset is 30 × 0.4 = 12 pixels.
        actual.setPosY((int) (startY+
                (Math.sin(actual.getPosX())*30)*amplitude));

    }

    @Override
    public void setStartingPosition(Coordinates primaryCoords) {
        this.startX=primaryCoords.getPosX();
        this.startY=primaryCoords.getPosY();
    }



    /**
     *
     * @param isStartingForward  true se si sta partendo da sinistra,falso da destra
     */
    public void setDirection(boolean isStartingForward) {
        // Resetting the sign to positive first makes repeated calls give the same result.
        direction=Math.abs(direction);
        if (!isStartingForward)
            direction=-direction;
    }

    @Override
    public void setDifficulty(DifficultyEnum difficulty) {
        switch(difficulty){
            case EASY:
                amplitude=0.2f;
                break;
            case MEDIUM:
                amplitude=0.4f;
                break;
            case HARD:
                amplitude=0.6f;
                break;
            case EXTREME:
                amplitude=0.8f;
                break;
        }
    }
}
