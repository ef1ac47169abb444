package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services library's PlusClient.OnAccessRevokedListener.
 */
public interface PlusClient$OnAccessRevokedListener {
    void onAccessRevoked(ConnectionResult status);
}
