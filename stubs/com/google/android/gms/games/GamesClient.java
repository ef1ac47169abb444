package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play games library's GamesClient, with no sign-in service behind it: connect
 * succeeds at once, and the submitted scores and unlocked achievements stay in this client.
 */
public final class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    private final ConnectionCallbacks callbacks;
    private boolean connected;
    private final Map<String, List<Long>> submittedScores = new HashMap<>();
    private final Set<String> unlockedAchievements = new HashSet<>();

    private GamesClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Connects and reports it to the callbacks, before returning. */
    public void connect() {
        if (!connected) {
            connected = true;
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            callbacks.onDisconnected();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void submitScore(String leaderboardId, long score) {
        submittedScores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }

    public void unlockAchievement(String id) {
        unlockedAchievements.add(id);
    }

    /** Each leaderboard's scores, in the order they were submitted. */
    public Map<String, List<Long>> getSubmittedScores() {
        return submittedScores;
    }

    public Set<String> getUnlockedAchievements() {
        return unlockedAchievements;
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    public Intent getAchievementsIntent() {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }

    public static final class Builder {
        private final ConnectionCallbacks callbacks;

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
        }

        /** This stand-in shows no popups, so the gravity has nothing to place. */
        public Builder setGravityForPopups(int gravity) {
            return this;
        }

        public GamesClient create() {
            return new GamesClient(callbacks);
        }
    }
}
