package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.internal.k;

import java.util.ArrayList;

/**
 * Stand-in for the Play games library's RoomEntity: the values RoomEntityCreator reads, in its
 * order.
 */
public final class RoomEntity implements Room {
    public final String string1, string2;
    public final long time;
    public final int int1;
    public final String string3;
    public final int int2;
    public final Bundle bundle;
    public final ArrayList<Participant> participants;

    /** The creator passes null as the last argument. */
    public RoomEntity(String string1, String string2, long time, int int1, String string3, int int2, Bundle bundle,
            ArrayList<Participant> participants, Object unused) {
        this.string1 = string1;
        this.string2 = string2;
        this.time = time;
        this.int1 = int1;
        this.string3 = string3;
        this.int2 = int2;
        this.bundle = bundle;
        this.participants = participants;
    }

    /** The room a data holder carries: its first row, or null when it has no rows. */
    public static Room fromHolder(k holder) {
        return holder.getCount() > 0 ? (Room) holder.get(0) : null;
    }
}
