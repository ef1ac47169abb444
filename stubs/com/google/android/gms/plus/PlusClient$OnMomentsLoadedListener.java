package com.google.android.gms.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.model.moments.MomentBuffer;

/**
 * Stand-in for the Play services library's PlusClient.OnMomentsLoadedListener.
 */
public interface PlusClient$OnMomentsLoadedListener {
    void onMomentsLoaded(ConnectionResult status, MomentBuffer moments, String accountName, String pageToken);
}
