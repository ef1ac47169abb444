/*
 * Plays one full round of the apple game on HARD: a start touch, then a touch on the largest
 * opaque apple every 40 ms until "Time is up!", followed by checks of the record, the submitted
 * score, the achievements button and the next-level button, which raises difficultyMele to
 * EXTREME. Elapsed time is measured on the wall clock because pass sleeps for real, so the game's
 * deadline also runs in real time. Each run ends with a surface recreated after a touch, for
 * closeSurface to destroy.
 */
package org.icecuber.amazza;

import static org.icecuber.amazza.AMazzaStart.pass;
import static org.icecuber.amazza.AMazzaStart.passUntil;
import static org.icecuber.amazza.AMazzaStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;

import it.angelic.DifficultyEnum;
import it.angelic.RecordArrayManager;
import it.angelic.amazza.mele.SchiacciaMeleView;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Schiaccia Mele played on a device's surface: apples are touched where the last frame drew them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SchiacciaMeleGameTest {
    private SchiacciaMeleGame game;
    private AMazzaStart.Screen screen;

    @After
    public void closeSurface() {
        screen.destroy();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void smashedApplesScoreUntilTheDeadlineAndTheNextLevelOpens() {
        // The apples' HARD sets a 16 s game, whatever the worms' EXTREME would set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("difficulty", "EXTREME").putString("difficultyMele", "HARD").commit();
        game = Robolectric.buildActivity(SchiacciaMeleGame.class).setup().get();
        SchiacciaMeleView view = (SchiacciaMeleView) game.findViewById(R.id.mele_view);
        screen = new AMazzaStart.Screen(view, 480, 800);
        // Gives the thread time to draw and the prompt time to be set.
        pass(100);
        assertEquals("Touch the screen to start smashing apples", text(R.id.game_text));
        touch(view, 10, 10);
        // Taken right after the start touch, so the elapsed check below covers the whole round.
        long started = System.currentTimeMillis();
        pass(100);
        assertEquals("", text(R.id.game_text));
        // The loop gives up after 20 s, so a round that never ends fails the checks below instead
        // of hanging.
        long giveUp = System.currentTimeMillis() + 20000;
        while (!text(R.id.game_text).contains("Time is up!") && System.currentTimeMillis() < giveUp) {
            Rect apple = screen.largestSprite();
            if (apple != null) {
                touch(view, apple.centerX(), apple.centerY());
            }
            pass(40);
        }
        // 15 s leaves a second of slack below the 16 s round that HARD sets.
        assertTrue(System.currentTimeMillis() - started >= 15000);
        // The restart button is still hidden when the time-up text appears and must show within 2
        // s.
        assertFalse(shown(R.id.game_restart));
        assertTrue(passUntil(() -> shown(R.id.game_restart), 2000));

        int best = new RecordArrayManager(game).getMelaBestByDifficulty(DifficultyEnum.HARD);
        // More than 20 apples shows that touches aimed at the drawn apples landed.
        assertTrue("smashed " + best, best > 20);
        assertEquals("New record!", text(R.id.game_win1));
        assertEquals("Best: " + best + " apples on HARD", text(R.id.game_win2));
        assertEquals(Collections.singletonList((long) best), SchiacciaMeleView.getGameClient(view).getClient()
                .getSubmittedScores().get("YOUR_LEADERBOARD_ID_MELE_HARD"));
        assertTrue(shown(R.id.game_achievements) && shown(R.id.game_next));
        game.findViewById(R.id.game_achievements).performClick();
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, shadowOf(game).getNextStartedActivityForResult().intent.getAction());

        game.findViewById(R.id.game_next).performClick();
        pass(100);
        // Next level raises the apple difficulty from HARD to EXTREME and begins a round with no
        // prompt text.
        assertEquals("EXTREME", PreferenceManager.getDefaultSharedPreferences(game).getString("difficultyMele", null));
        assertFalse(shown(R.id.game_restart) || shown(R.id.game_next));
        assertEquals("", text(R.id.game_text));

        // A touch that comes before the surface is created again is ignored.
        screen.destroy();
        touch(view, 10, 10);
        // A new Screen is made so closeSurface has a live surface to destroy.
        screen = new AMazzaStart.Screen(view, 480, 800);
    }
}
