package it.angelic.amazza.mele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import it.angelic.Coordinates;
import it.angelic.DifficultyEnum;
import it.angelic.amazza.mele.movement.IMiMuovo;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeleCoreTest {

    /** An apple grown for 30 frames at 100,100, where it stays. */
    private static Mela appleAt100() {
        Mela mela = new Mela(RuntimeEnvironment.getApplication());
        mela.setDiff(DifficultyEnum.EXTREME);
        mela.setAlgorithm(new IMiMuovo() {
            public void updatePosition(Coordinates actual) {
                actual.setPosX(100);
                actual.setPosY(100);
            }

            public void setStartingPosition(Coordinates primaryCoords) {
            }

            public void setDifficulty(DifficultyEnum difficulty) {
            }
        });
        for (int frame = 0; frame < 30; frame++) {
            mela.animate();
        }
        return mela;
    }

    private static int touch(MeleCore core, float x, float y) {
        return core.doTouchDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void eachAppleIsSmashedOnceAndATouchOffThemScoresNothing() {
        MeleCore core = new MeleCore(RuntimeEnvironment.getApplication(), DifficultyEnum.EXTREME, new Random(1));
        core.setSurfaceSize(480, 800);
        Mela lower = appleAt100();
        Mela upper = appleAt100();
        core.melas.add(lower);
        core.melas.add(upper);

        // The apples have grown to 30 px, so touches just past their right and lower edges miss.
        assertEquals(0, touch(core, 135, 115));
        assertEquals(0, touch(core, 115, 135));
        assertEquals(2, core.melas.size());

        // Two apples under the finger: one touch smashes one, and a smash spawns a new apple.
        assertEquals(1, touch(core, 115, 115));
        assertTrue(lower.isExploding() ^ upper.isExploding());
        assertEquals(3, core.melas.size());
        assertEquals(1, touch(core, 115, 115));
        assertTrue(lower.isExploding() && upper.isExploding());
        // Apples already smashed do not count again.
        assertEquals(0, touch(core, 115, 115));
        assertEquals(4, core.melas.size());
    }
}
