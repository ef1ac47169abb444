/*
 * Runs each movement algorithm from 0,0 at every difficulty in enum order and asserts that its
 * result grows strictly from level to level. The linear test measures x after 40 steps. The sine
 * test measures x after 20 steps plus its largest vertical swing over 50 more, capped at 24. The
 * spiral test measures the straight-line distance from the origin after 100 steps.
 */
package it.angelic.amazza.mele.movement;

import static org.junit.Assert.assertTrue;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each harder level moves an apple further in the same number of steps. */
@RunWith(RobolectricTestRunner.class)
public class MovementDifficultyTest {

    /** Where the movement is after the steps, from a start at 0,0. */
    private static Coordinates after(IMiMuovo movement, DifficultyEnum difficulty, int steps) {
        Coordinates position = new Coordinates();
        movement.setStartingPosition(new Coordinates());
        movement.setDifficulty(difficulty);
        for (int i = 0; i < steps; i++) {
            movement.updatePosition(position);
        }
        return position;
    }

    /**
     * hypot gives the distance from the origin, so the spiral is compared by how far out it gets,
     * whatever its direction.
     */
    private static double reach(Coordinates position) {
        return Math.hypot(position.getPosX(), position.getPosY());
    }

    @Test
    public void linearAcceleratesMoreOnHarderLevels() {
        // Starting at 0 means even the easiest level must end at a positive x.
        int previous = 0;
        for (DifficultyEnum difficulty : DifficultyEnum.values()) {
            int x = after(new LinearMuovo(), difficulty, 40).getPosX();
            assertTrue(difficulty + " " + x, x > previous);
            previous = x;
        }
    }

    @Test
    public void sineAdvancesAndSwingsMoreOnHarderLevels() {
        int previousX = 0;
        int previousSwing = 0;
        for (DifficultyEnum difficulty : DifficultyEnum.values()) {
            // A fresh instance per level, so no state carries over from the level before; the same
            // instance then goes on for the swing loop.
            SenoMuovo sine = new SenoMuovo();
            int x = after(sine, difficulty, 20).getPosX();
            int swing = 0;
            // The swing loop continues this sine after its 20 steps but on a new position starting
            // at 0,0, and only the size of y is compared.
            Coordinates position = new Coordinates();
            for (int i = 0; i < 50; i++) {
                sine.updatePosition(position);
                swing = Math.max(swing, Math.abs(position.getPosY()));
            }
            assertTrue(difficulty + " " + x, x > previousX);
            // The swing must grow with each level yet never exceed 24 in either direction.
            assertTrue(difficulty + " " + swing, swing > previousSwing && swing <= 24);
            previousX = x;
            previousSwing = swing;
        }
    }

    @Test
    public void spiralTurnsFasterAndWiderOnHarderLevels() {
        double previousReach = 0;
        for (DifficultyEnum difficulty : DifficultyEnum.values()) {
            double reach = reach(after(new SpiralEllitticaMuovo(), difficulty, 100));
            assertTrue(difficulty + " " + reach, reach > previousReach);
            previousReach = reach;
        }
    }
}
