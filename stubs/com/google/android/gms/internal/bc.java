package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's binder-backed object type (internal.bc).
 */
public interface bc extends IInterface {
}
