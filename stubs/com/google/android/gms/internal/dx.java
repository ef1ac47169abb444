package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's Plus service interface (internal.dx).
 */
public interface dx extends IInterface {
}
