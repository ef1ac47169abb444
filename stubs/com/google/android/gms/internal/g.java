package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's app state service interface (internal.g).
 */
public interface g extends IInterface {
}
