package com.google.android.gms.internal;

import android.os.IBinder;

import unnamed.BinderWrapper;

/**
 * Stand-in for the Play services library's bc.a: turns a binder from a reply into a bc.
 */
public final class bc$a {
    private bc$a() {
    }

    /** Wraps the binder; null for a null binder. */
    public static bc j(IBinder binder) {
        return binder == null ? null : new BinderWrapper(binder);
    }
}
