/*
 * Moves an object along a straight line from a fixed start, speeding up on every step.
 * updatePosition adds acceleration to velocity, then adds velocity (signed by direction) to the
 * horizontal offset, and sets y from that offset times slope. setStartingPosition should be called
 * before the first update, or the line starts from zero.
 */
package it.angelic.amazza.mele.movement;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

public class LinearMuovo implements IMiMuovo {
    private float acceleration=0.1f;
    private float slope=0.33f;
    private float velocity=1;

    private int direction=1;

    private int offset;
    private int startX;
    private int startY;


    public LinearMuovo() {

    }

    @Override
    public void updatePosition(Coordinates actual) {
        velocity=velocity+acceleration;
        // The cast truncates the offset on each step: from offset 0 and velocity 1 with
        // acceleration 0.1, velocity becomes 1.1 and offset 1; on the next call, velocity becomes
        // 1.2 and offset 2.
        offset= (int) (offset+(direction*velocity));
        actual.setPosX(startX+offset);
        actual.setPosY((int) (startY+(offset*slope)));
    }

    @Override
    public void setStartingPosition(Coordinates primaryCoords) {
        this.startX=primaryCoords.getPosX();
        this.startY=primaryCoords.getPosY();
    }

    public void setM(float slope) {
        this.slope = slope;
    }

    public float getM() {
        return slope;
    }

    /**
     *
     * @param isStartingForward  true se si sta partendo da sinistra,falso da destra
     */
    public void setDirection(boolean isStartingForward) {
        // The sign is flipped rather than set, so two false calls bring back the forward
        // direction.
        if (!isStartingForward)
            direction=-direction;
    }

    @Override
    public void setDifficulty(DifficultyEnum difficulty) {
        // A null difficulty throws here, and any value not listed keeps the current acceleration.
        switch(difficulty){
            case EASY:
                acceleration=0.02f;
                break;
            case MEDIUM:
                acceleration=0.035f;
                break;
            case HARD:
                acceleration=0.050f;
                break;
            case EXTREME:
                acceleration=0.080f;
                break;
        }
    }
}
