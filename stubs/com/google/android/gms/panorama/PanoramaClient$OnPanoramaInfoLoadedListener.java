package com.google.android.gms.panorama;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services library's PanoramaClient.OnPanoramaInfoLoadedListener.
 */
public interface PanoramaClient$OnPanoramaInfoLoadedListener {
    void onPanoramaInfoLoaded(ConnectionResult result, Intent viewerIntent);
}
