package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's tile provider interface (internal.dp).
 */
public interface dp extends IInterface {
}
