package com.google.android.gms.internal;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Stand-in for the Play services library's listener (internal.be) that is handed the created
 * lifecycle delegate.
 */
public interface be {
    void a(LifecycleDelegate lifecycleDelegate);
}
