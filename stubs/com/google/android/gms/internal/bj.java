package com.google.android.gms.internal;

import android.content.Context;
import android.os.IInterface;

/**
 * Stand-in for the Play services library's games client (internal.bj).
 */
public class bj extends p<IInterface> {
    public bj(Context context) {
        super(context);
    }
}
