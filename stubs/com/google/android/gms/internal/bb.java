package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.LinkedList;

import unnamed.LifecycleAction;

/**
 * Stand-in for the Play services library's deferred lifecycle helper (internal.bb): its delegate,
 * the lifecycle calls queued until the delegate exists, and the saved state.
 */
public class bb {
    private LifecycleDelegate delegate;
    private final LinkedList<LifecycleAction> queue = new LinkedList<>();
    private Bundle savedState;

    public static void a(bb helper, LifecycleDelegate delegate) {
        helper.delegate = delegate;
    }

    public static LinkedList<LifecycleAction> a(bb helper) {
        return helper.queue;
    }

    public static LifecycleDelegate b(bb helper) {
        return helper.delegate;
    }

    public static void a(bb helper, Bundle savedState) {
        helper.savedState = savedState;
    }
}
