package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * Stand-in for the Play games library's RoomStatusUpdateListener: the peer events the dispatchers
 * report.
 */
public interface RoomStatusUpdateListener {
    void onPeerInvitedToRoom(Room room, List<String> participantIds);

    void onPeerJoined(Room room, List<String> participantIds);
}
