package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's bitmap descriptor factory interface (internal.dj).
 */
public interface dj extends IInterface {
}
