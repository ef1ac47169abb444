package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.du;

/**
 * Stand-in for the Play services library's PlusClient.b: the listener of a status with its
 * extras.
 */
public interface PlusClient$b {
    void a(ConnectionResult status, du extras);
}
