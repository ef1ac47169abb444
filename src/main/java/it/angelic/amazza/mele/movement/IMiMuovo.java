/*
 * Movement contract: record a start point and difficulty, then advance a Coordinates object one
 * step per updatePosition call.
 */
package it.angelic.amazza.mele.movement;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

/**
 * Defines a standard Object trajectory
 */
    public interface IMiMuovo {
        void updatePosition(Coordinates actual);

        void setStartingPosition(Coordinates primaryCoords);

        void setDifficulty(DifficultyEnum difficulty);
    }
