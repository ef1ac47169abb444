package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

import unnamed.ParticipantEntityCreator;

/**
 * Stand-in for the Play games library's ParticipantEntity: the values ParticipantEntityCreator
 * reads, in its order.
 */
public final class ParticipantEntity implements Participant {
    // The project's creator returns ParticipantEntity objects through the raw Creator type.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = new ParticipantEntityCreator();

    public final String string1, string2;
    public final Uri uri1, uri2;
    public final int number;
    public final String string3;
    public final boolean flag;
    public final PlayerEntity player;

    /** The creator passes null as the last argument. */
    public ParticipantEntity(String string1, String string2, Uri uri1, Uri uri2, int number, String string3,
            boolean flag, PlayerEntity player, Object unused) {
        this.string1 = string1;
        this.string2 = string2;
        this.uri1 = uri1;
        this.uri2 = uri2;
        this.number = number;
        this.string3 = string3;
        this.flag = flag;
        this.player = player;
    }
}
