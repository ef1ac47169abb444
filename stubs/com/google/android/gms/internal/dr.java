package com.google.android.gms.internal;

import android.os.IInterface;

/**
 * Stand-in for the Play services library's Panorama service interface (internal.dr).
 */
public interface dr extends IInterface {
}
