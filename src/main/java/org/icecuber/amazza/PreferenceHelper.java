/*
 * Typed getters over the default shared preferences, each falling back to a fixed default for a
 * key never stored; only the apple difficulty is written back. The two leaderboard getters chain
 * off the difficulty getters: the chosen level's getLevel() indexes a string-array resource, so
 * the stored difficulty decides which leaderboard id is returned.
 */
package org.icecuber.amazza;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.angelic.DifficultyEnum;

/**
 * Reads the settings screen's preferences, with its defaults when nothing is set.
 */
public class PreferenceHelper {
	private final Context context;
	private final SharedPreferences preferences;

	public PreferenceHelper(Context context) {
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public DifficultyEnum getDifficulty() {
		// valueOf throws IllegalArgumentException if the stored string is not exactly a constant's
		// name; an unset key yields MEDIUM.
		return DifficultyEnum.valueOf(preferences.getString("difficulty", "MEDIUM"));
	}

	public DifficultyEnum getDifficultyMele() {
		return DifficultyEnum.valueOf(preferences.getString("difficultyMele", "MEDIUM"));
	}

	public void setDifficultyMele(DifficultyEnum difficulty) {
		// commit() writes before returning, so a getDifficultyMele() called right after sees the
		// new value.
		preferences.edit().putString("difficultyMele", difficulty.name()).commit();
	}

	public boolean isMuted() {
		return preferences.getBoolean("mute", false);
	}

	public boolean isAntialiasON() {
		return preferences.getBoolean("antialias", true);
	}

	/**
	 * "newyork" or "country".
	 */
	public String getMelabackground() {
		return preferences.getString("melabackground", "newyork");
	}

	/**
	 * The worm leaderboard of the current difficulty.
	 */
	public String getLeaderBoardKey() {
		// The array needs an entry for every level getLevel() can return, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		return context.getResources().getStringArray(R.array.leaderboard_verme)[getDifficulty().getLevel()];
	}

	/**
	 * The apple leaderboard of the current apple difficulty.
	 */
	public String getAppleLeaderBoardKey() {
		return context.getResources().getStringArray(R.array.leaderboard_mele)[getDifficultyMele().getLevel()];
	}
}
