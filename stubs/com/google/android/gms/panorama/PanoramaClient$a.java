package com.google.android.gms.panorama;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services library's PanoramaClient.a: the listener of a result with its
 * result code.
 */
public interface PanoramaClient$a {
    void a(ConnectionResult result, int resultCode, Intent data);
}
