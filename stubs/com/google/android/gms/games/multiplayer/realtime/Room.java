package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Play games library's Room.
 */
public interface Room {
}
