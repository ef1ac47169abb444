package com.google.android.gms.internal;

import android.content.Context;

/**
 * Stand-in for the Play services library's Plus client (internal.dy).
 */
public class dy extends p<dx> {
    public dy(Context context) {
        super(context);
    }
}
