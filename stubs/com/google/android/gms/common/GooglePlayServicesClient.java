package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Stand-in for the Play services library's GooglePlayServicesClient: the two listener types a
 * client reports its connection to.
 */
public interface GooglePlayServicesClient {

    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
