package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;

import unnamed.PlayerEntityCreator;

/**
 * Stand-in for the Play games library's PlayerEntity: the values PlayerEntityCreator reads, in its
 * order.
 */
public final class PlayerEntity {
    // The project's creator returns PlayerEntity objects through the raw Creator type.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new PlayerEntityCreator();

    public final String string1;
    public final String string2;
    public final Uri uri1;
    public final Uri uri2;
    public final long number;

    /** The creator passes null as the last argument. */
    public PlayerEntity(String string1, String string2, Uri uri1, Uri uri2, long number, Object unused) {
        this.string1 = string1;
        this.string2 = string2;
        this.uri1 = uri1;
        this.uri2 = uri2;
        this.number = number;
    }
}
