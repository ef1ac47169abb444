package com.google.android.gms.internal;

import android.content.Context;

/**
 * Stand-in for the Play services library's Panorama client (internal.ds).
 */
public class ds extends p<dr> {
    public ds(Context context) {
        super(context);
    }
}
