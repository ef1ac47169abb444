package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for the Play games library's Participant: a member of a room or an invitation.
 */
public interface Participant {
}
