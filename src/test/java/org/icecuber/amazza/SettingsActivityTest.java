package org.icecuber.amazza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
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
        PreferenceHelper preferences = new PreferenceHelper(settings);
        assertEquals(DifficultyEnum.MEDIUM, preferences.getDifficulty());
        assertEquals(DifficultyEnum.MEDIUM, preferences.getDifficultyMele());
        assertFalse(preferences.isMuted());
        assertTrue(preferences.isAntialiasON());
        assertEquals("newyork", preferences.getMelabackground());

        ((ListPreference) settings.findPreference("difficulty")).setValue("HARD");
        ((ListPreference) settings.findPreference("difficultyMele")).setValue("EXTREME");
        ((CheckBoxPreference) settings.findPreference("mute")).setChecked(true);
        ((CheckBoxPreference) settings.findPreference("antialias")).setChecked(false);
        ((ListPreference) settings.findPreference("melabackground")).setValue("country");
        assertEquals(DifficultyEnum.EXTREME, preferences.getDifficultyMele());
        assertTrue(preferences.isMuted());
        assertFalse(preferences.isAntialiasON());
        assertEquals("country", preferences.getMelabackground());
        assertEquals("YOUR_LEADERBOARD_ID_MELE_EXTREME", preferences.getAppleLeaderBoardKey());

        // A worm game started now plays HARD, with the 80 px worm shrunk to 64 px.
        PremiVermeGame game = Robolectric.buildActivity(PremiVermeGame.class).setup().get();
        AMazzaStart.Screen screen = new AMazzaStart.Screen(game.findViewById(R.id.verme_view), 480, 800);
        Bundle state = ((PremiVermeView) game.findViewById(R.id.verme_view)).getThread().saveState(new Bundle());
        screen.destroy();
        assertEquals(DifficultyEnum.HARD.getLevel(), state.getInt("mDifficulty"));
        assertEquals(64, state.getInt("mSpriteWidth"));
        assertEquals("YOUR_LEADERBOARD_ID_VERME_HARD", preferences.getLeaderBoardKey());
    }
}
