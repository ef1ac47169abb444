package com.google.android.gms.internal;

import android.content.Context;

/**
 * Stand-in for the Play services library's app state client (internal.e).
 */
public class e extends p<g> {
    public e(Context context) {
        super(context);
    }
}
