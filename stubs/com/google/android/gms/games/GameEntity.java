package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;

import unnamed.GameEntityCreator;

/**
 * Stand-in for the Play games library's GameEntity: the values GameEntityCreator reads, in its
 * order.
 */
public final class GameEntity {
    // The project's creator returns GameEntity objects through the raw Creator type.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GameEntity> CREATOR = new GameEntityCreator();

    public final String string1, string2, string3, string4, string5, string6;
    public final Uri uri1, uri2, uri3;
    public final boolean flag1, flag2;
    public final String string7;
    public final int int1, int2, int3;

    /** The creator passes null as the last argument. */
    public GameEntity(String string1, String string2, String string3, String string4, String string5, String string6,
            Uri uri1, Uri uri2, Uri uri3, boolean flag1, boolean flag2, String string7, int int1, int int2, int int3,
            Object unused) {
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.uri1 = uri1;
        this.uri2 = uri2;
        this.uri3 = uri3;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.string7 = string7;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
    }
}
