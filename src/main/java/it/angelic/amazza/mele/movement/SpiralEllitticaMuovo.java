package it.angelic.amazza.mele.movement;

import android.util.FloatMath;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

public class SpiralEllitticaMuovo implements IMiMuovo {
    /**
     * setDifficulty adds to it rather than assigning, so the increase accumulates across calls.
     */
    private float radius=(float) 1.4;
    private float angle=1;
    private float angleStep = (float) 0.15;
    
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
                angleStep=(float)0.1;
                break;
            case MEDIUM:
                angleStep=(float)0.15;
                radius+=0.005f;
                break;
            case HARD:
                angleStep=(float)0.20;
                radius+=0.015f;
                break;
            case EXTREME:
                angleStep=(float)0.25;
                radius+=0.03f;
                break;
        }
    }
}
