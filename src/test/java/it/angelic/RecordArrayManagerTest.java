/*
 * Exercises RecordArrayManager against the Robolectric application context. Saved data outlives a
 * manager within a test, so each test builds a second manager to check what persisted. It covers
 * the worm top-five list and the rank each save returns, the per-difficulty apple best, and the
 * reflex best with its displayed text.
 */
package it.angelic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordArrayManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<Float> times(RecordArrayManager manager) {
        List<Float> times = new ArrayList<>();
        for (Record record : manager.getAllVerme()) {
            times.add(record.getTotime());
        }
        return times;
    }

    @Test
    public void keepsTheFiveFastestWormTimesAndReturnsTheRank() {
        RecordArrayManager manager = new RecordArrayManager(context);
        // Ranks follow the sorted list: 3000 alone is 1, 1000 goes ahead of it as 1, 2000 lands
        // between them as 2, and 4000 and 5000 append as 4 and 5.
        assertEquals(1, manager.saveBest(3000, DifficultyEnum.EASY));
        assertEquals(1, manager.saveBest(1000, DifficultyEnum.HARD));
        assertEquals(2, manager.saveBest(2000, DifficultyEnum.EASY));
        assertEquals(4, manager.saveBest(4000, DifficultyEnum.EASY));
        assertEquals(5, manager.saveBest(5000, DifficultyEnum.EASY));
        // A sixth time slower than all five is dropped at once.
        assertEquals(0, manager.saveBest(6000, DifficultyEnum.EASY));
        // A faster one takes first place and pushes the slowest out; an equal time ranks first of
        // its equals.
        assertEquals(1, manager.saveBest(500, DifficultyEnum.MEDIUM));
        // After 500 pushed out 5000, the list is 500, 1000, 2000, 3000, 4000; the new 1000 goes in
        // at index 1, rank 2, and 4000 drops out.
        assertEquals(2, manager.saveBest(1000, DifficultyEnum.EASY));
        // Times come back as floats because getTotime returns a float.
        assertEquals(List.of(500f, 1000f, 1000f, 2000f, 3000f), times(manager));

        RecordArrayManager reloaded = new RecordArrayManager(context);
        assertEquals(List.of(500f, 1000f, 1000f, 2000f, 3000f), times(reloaded));
        // Each record's difficulty persists too: MEDIUM belongs to the 500 run.
        assertEquals(DifficultyEnum.MEDIUM, reloaded.getAllVerme().get(0).getDifficulty());
    }

    @Test
    public void appleBestIsReplacedOnlyByAHigherScore() {
        RecordArrayManager manager = new RecordArrayManager(context);
        assertEquals(0, manager.getMelaBestByDifficulty(DifficultyEnum.HARD));
        // saveMelaBest returns 1 for a new best and 0 otherwise, so the equal 12 that follows does
        // not replace it.
        assertEquals(1, manager.saveMelaBest(12, DifficultyEnum.HARD));
        assertEquals(0, manager.saveMelaBest(12, DifficultyEnum.HARD));
        assertEquals(0, manager.saveMelaBest(7, DifficultyEnum.HARD));
        // Bests are kept per difficulty: EASY's first score counts even though HARD's is higher.
        assertEquals(1, manager.saveMelaBest(3, DifficultyEnum.EASY));
        assertEquals(1, manager.saveMelaBest(15, DifficultyEnum.HARD));

        RecordArrayManager reloaded = new RecordArrayManager(context);
        assertEquals(15, reloaded.getMelaBestByDifficulty(DifficultyEnum.HARD));
        assertEquals(3, reloaded.getMelaBestByDifficulty(DifficultyEnum.EASY));
        // A difficulty never played reads 0.
        assertEquals(0, reloaded.getMelaBestByDifficulty(DifficultyEnum.EXTREME));
        // A reloaded best is still only beaten by a higher score.
        assertEquals(0, reloaded.saveMelaBest(15, DifficultyEnum.HARD));
    }

    @Test
    public void reflexBestIsTheFastestAndShowsEmptyWithoutOne() {
        RecordArrayManager manager = new RecordArrayManager(context);
        assertEquals("", manager.getSimplereflexRecord());
        assertTrue(manager.saveSimpleBest(1234));
        assertFalse(manager.saveSimpleBest(1500));
        // The stored 1234 shows as 1.234, and the slower 1500 did not replace it.
        assertEquals("1.234", manager.getSimplereflexRecord());
        assertEquals("1.234", new RecordArrayManager(context).getSimplereflexRecord());
    }
}
