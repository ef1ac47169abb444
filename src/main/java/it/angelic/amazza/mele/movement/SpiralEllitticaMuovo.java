package it.angelic.amazza.mele.movement;

import android.util.FloatMath;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

public class SpiralEllitticaMuovo implements IMiMuovo {
    /**
     * setDifficulty adds to it rather than assigning, so the increase accumulates across calls.
     */
    private float radius=1.4f;
    private float angle=1;
    private float angleStep = 0.15f;
    
    private int direction=1;

    private int startX;
    private int startY;


    public SpiralEllitticaMuovo() {

    }

    @Override
    public void updatePosition(Coordinates actual) {
        angle=angle+(angleStep*direction);
        // Distance from the start is radius times angle, so the spiral widens as it turns. At
        // angle 10 with radius 1.4, the point is 14 px out.
        actual.setPosX((int) (startX+ (radius*(FloatMath.cos(angle)*angle))));
        actual.setPosY((int) (startY+ (radius*(FloatMath.sin(angle)*angle))));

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
        // Assigns the direction outright, so repeated calls never toggle it.
        if (!isStartingForward)
            direction=-1;
        else
            direction=1;
    }

    @Override
    public void setDifficulty(DifficultyEnum difficulty) {
        switch(difficulty){
            // EASY only slows the rotation and leaves the radius unchanged.
            case EASY:
                angleStep=0.1f;
                break;
            case MEDIUM:
                angleStep=0.15f;
                radius+=0.005f;
                break;
            case HARD:
                angleStep=0.20f;
                radius+=0.015f;
                break;
            case EXTREME:
                angleStep=0.25f;
                radius+=0.03f;
                break;
        }
    }
}
