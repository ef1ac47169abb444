/*
 * Checks that a difficulty set through the settings screen's ListPreference reaches a worm game
 * built afterwards, read back from the game thread's saved state.
 */
package org.icecuber.amazza;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.preference.ListPreference;

import it.angelic.DifficultyEnum;
import it.angelic.amazza.verme.PremiVermeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theGamesUseWhatTheSettingsScreenChanges() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ListPreference) settings.findPreference("difficulty")).setValue("HARD");

        // A worm game started now plays HARD, with the 80 px worm shrunk to 64 px.
        PremiVermeGame game = Robolectric.buildActivity(PremiVermeGame.class).setup().get();
        AMazzaStart.Screen screen = new AMazzaStart.Screen(game.findViewById(R.id.verme_view), 480, 800);
        // Read while the surface exists, after its callbacks have run.
        Bundle state = ((PremiVermeView) game.findViewById(R.id.verme_view)).getThread().saveState(new Bundle());
        // Destroyed before the assertions, so a failing assertion does not leave the surface
        // alive.
        screen.destroy();
        assertEquals(DifficultyEnum.HARD.getLevel(), state.getInt("mDifficulty"));
        assertEquals(64, state.getInt("mSpriteWidth"));
    }
}
