/*
 * Drives the reflex screen through its start and target buttons. After Start the target reads
 * "Wait…" and Start stays disabled until the attempt ends. Looper time is moved past the longest
 * random wait to reach "Go!", and a real 50 ms sleep sets a floor for the measured reaction; a tap
 * before "Go!" must count as an attempt but save no record.
 */
package org.icecuber.amazza;

import static org.icecuber.amazza.AMazzaStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import it.angelic.RecordArrayManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleReflexGameTest {
    private SimpleReflexGame game;
    private Button start;
    private Button target;

    @Before
    public void open() {
        game = Robolectric.buildActivity(SimpleReflexGame.class).setup().get();
        start = game.findViewById(R.id.reflex_start);
        target = game.findViewById(R.id.reflex_target);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapAfterGoShowsTheTimeAndSavesTheBest() throws InterruptedException {
        start.performClick();
        assertFalse(start.isEnabled());
        assertEquals("Wait…", target.getText().toString());
        // The random wait is at most 2299 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertEquals("Go!", target.getText().toString());
        // The reaction time must include this real 50 ms, as the check below requires.
        Thread.sleep(50);
        touch(target, 1, 1);

        String best = new RecordArrayManager(game).getSimplereflexRecord();
        assertFalse(best.isEmpty());
        // Every non-digit is stripped from the result text, so a text whose only digits are 73
        // reads as 73.
        long shown = Long.parseLong(text(R.id.reflex_result).replaceAll("\\D", ""));
        assertTrue(shown >= 50);
        // The saved best is that reading in seconds with three decimals: 73 ms gives 0.073.
        assertEquals(best, String.format("%.3f", shown / 1000f));
        assertEquals("Best time (s): " + best, text(R.id.reflex_best));
        assertEquals("Attempts: 1", text(R.id.reflex_attempts));
        assertEquals("Wait…", target.getText().toString());
        assertTrue(start.isEnabled());
    }

    @Test
    public void aTapBeforeGoIsTooEarlyAndSavesNothing() {
        start.performClick();
        // A tap during the wait is too early: it counts as an attempt and saves no time.
        touch(target, 1, 1);
        assertEquals("Too early!", text(R.id.reflex_result));
        // After the longest wait the target must read "Wait…" again, not "Go!".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertEquals("Wait…", target.getText().toString());
        assertEquals("", new RecordArrayManager(game).getSimplereflexRecord());
        assertEquals("Attempts: 1", text(R.id.reflex_attempts));
    }
}
