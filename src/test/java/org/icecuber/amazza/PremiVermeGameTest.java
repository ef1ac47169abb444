/*
 * Plays the worm game on a 480x800 Screen while the real game thread runs, steering it only with
 * touches at drawn places and real-time waits from AMazzaStart. open() commits the difficulty,
 * builds the activity (from saved state if one is given) and creates the surface; closeSurface
 * destroys it after each test. Progress is read from VermeThread.getGameState and from the
 * screen's TextViews, and results are checked in RecordArrayManager and in the games client's
 * submitted scores and unlocked achievements.
 */
package org.icecuber.amazza;

import static org.icecuber.amazza.AMazzaStart.pass;
import static org.icecuber.amazza.AMazzaStart.passUntil;
import static org.icecuber.amazza.AMazzaStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;

import it.angelic.RecordArrayManager;
import it.angelic.amazza.verme.PremiVermeView;
import it.angelic.amazza.verme.VermeThread;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Premi Verme played on a device's surface: the game thread runs in real time and draws for real,
 * and the worm is touched where it was drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PremiVermeGameTest {
    private ActivityController<PremiVermeGame> controller;
    private PremiVermeView view;
    private AMazzaStart.Screen screen;

    private void open(String difficulty, Bundle savedState) {
        // Committed before the activity is built, so the new game reads this difficulty.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("difficulty", difficulty).commit();
        controller = Robolectric.buildActivity(PremiVermeGame.class);
        // setup(savedState) hands the bundle to creation and to instance-state restore, as a
        // recreated activity receives it.
        controller = savedState == null ? controller.setup() : controller.setup(savedState);
        view = (PremiVermeView) controller.get().findViewById(R.id.verme_view);
        // Creating the Screen sends the surface callbacks; frames reach screen.lastFrame only
        // after this.
        screen = new AMazzaStart.Screen(view, 480, 800);
    }

    @After
    public void closeSurface() {
        screen.destroy();
    }

    private int state() {
        return VermeThread.getGameState(view.getThread());
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return controller.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Touches the worm where the last frame drew it; before the start it waits near a corner. */
    private void touchTheWorm() {
        // Waits up to a second for an opaque image to be drawn and then touches its centre; the
        // test fails when none appears.
        assertTrue(passUntil(() -> screen.largestSprite() != null, 1000));
        Rect worm = screen.largestSprite();
        touch(view, worm.centerX(), worm.centerY());
    }

    /** Waits for the worm to show and hits it. */
    private void hitTheWorm() {
        // Up to 8 s for state 6, then a single touch on the largest image must move the game to
        // state 7.
        assertTrue(passUntil(() -> state() == 6, 8000));
        touchTheWorm();
        assertEquals(7, state());
    }

    private GamesClient client() {
        return PremiVermeView.getGameClient(view).getClient();
    }

    @Test
    public void fiveHitsWinAndTheTimeIsSavedAndSubmitted() {
        open("EASY", null);
        touchTheWorm();
        // After the first touch the game must be in state 4.
        assertEquals(4, state());
        for (int hit = 0; hit < 5; hit++) {
            hitTheWorm();
        }
        // Polled for up to 2 s, since the win text is not required to appear at the moment of the
        // fifth touch.
        assertTrue(passUntil(() -> text(R.id.game_text).contains("You win!"), 2000));
        RecordArrayManager records = new RecordArrayManager(controller.get());
        assertEquals(1, records.size());
        assertEquals("Gold medal: your best time ever!", text(R.id.game_win1));
        // The best time is shown in seconds: 12345 ms gives "Best time: 12.345 sec.".
        assertEquals("Best time: " + records.getVermeBest() / 1000.0f + " sec.", text(R.id.game_win2));
        // Exactly one score, equal to the saved best, is submitted under the EASY leaderboard key.
        assertEquals(Collections.singletonList((long) records.getVermeBest()),
                client().getSubmittedScores().get("YOUR_LEADERBOARD_ID_VERME_EASY"));
        assertTrue(client().getUnlockedAchievements().contains("CgkIxOWv38QXEAIQCQ"));
        assertTrue(shown(R.id.game_restart) && shown(R.id.game_achievements));
        controller.get().findViewById(R.id.game_achievements).performClick();
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS,
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());

        controller.get().findViewById(R.id.game_restart).performClick();
        // The restart needs some looper time before state 4 can be read.
        pass(100);
        assertEquals(4, state());
        assertTrue(!shown(R.id.game_restart) && !shown(R.id.game_text));
    }

    @Test
    public void hittingAVegetableLoses() throws ReflectiveOperationException {
        open("HARD", null);
        touchTheWorm();
        hitTheWorm();
        // The roll made at the hit (20% on HARD) picks a vegetable for the next appearance.
        Field fleeing = VermeThread.class.getDeclaredField("fleeing");
        fleeing.setAccessible(true);
        synchronized (screen) {
            fleeing.setBoolean(view.getThread(), true);
        }
        // Waits for state 8 with a drawn frame; the first image of that frame is taken as the
        // vegetable.
        assertTrue(passUntil(() -> state() == 8 && !screen.lastFrame.isEmpty(), 5000));
        Rect vegetable = screen.lastFrame.get(0).place();
        touch(view, vegetable.centerX(), vegetable.centerY());
        pass(100);
        // Touching the vegetable must end the game in state 1, unlock an achievement and save no
        // record.
        assertEquals(1, state());
        assertEquals("You hit a vegetable!\nYou lose!", text(R.id.game_text));
        assertTrue(client().getUnlockedAchievements().stream().anyMatch(id -> id.startsWith("YOUR_ACHIEVEMENT_ID_")));
        assertEquals(0, new RecordArrayManager(controller.get()).size());
        assertTrue(shown(R.id.game_restart));
    }

    @Test
    public void tenSecondsWithoutAHitLose() {
        open("MEDIUM", null);
        touchTheWorm();
        assertTrue(passUntil(() -> state() == 6, 5000));
        // Once the worm shows, waiting without a touch must reach state 1 within 11 s, a second
        // beyond the ten seconds in the expected message.
        assertTrue(passUntil(() -> state() == 1, 11000));
        // The extra 100 ms lets the losing text be set before it is read.
        pass(100);
        assertEquals("Too slow: 10 seconds without a hit.\nYou lose!", text(R.id.game_text));
        assertTrue(shown(R.id.game_restart));
    }

    @Test
    public void aRecreatedScreenRestoresTheThreadState() {
        open("MEDIUM", null);
        touchTheWorm();
        hitTheWorm();
        // A snapshot of the thread state to compare, by hit count and worm position, with the
        // state after recreation.
        Bundle before = view.getThread().saveState(new Bundle());
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The old Screen is destroyed here because open() replaces the field, and closeSurface
        // would reach only the new one.
        screen.destroy();
        controller.pause().stop().destroy();

        open("MEDIUM", saved);
        Bundle after = view.getThread().saveState(new Bundle());
        assertEquals(1, after.getInt("mGoalHit"));
        assertEquals(before.getDouble("mX"), after.getDouble("mX"), 0);
        assertEquals(before.getDouble("mY"), after.getDouble("mY"), 0);
        // The restored thread must be in state 3, not in the state it was saved in.
        assertEquals(3, state());
    }
}
