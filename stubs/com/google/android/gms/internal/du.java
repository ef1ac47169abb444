package com.google.android.gms.internal;

import android.os.Bundle;

/**
 * Stand-in for the Play services library's reply extras (internal.du), made from a bundle.
 */
public class du {
    private final Bundle bundle;

    public du(Bundle bundle) {
        this.bundle = bundle;
    }
}
