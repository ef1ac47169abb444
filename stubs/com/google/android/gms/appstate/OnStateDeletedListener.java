package com.google.android.gms.appstate;

/**
 * Stand-in for the Play services library's OnStateDeletedListener.
 */
public interface OnStateDeletedListener {
    void onStateDeleted(int stateId, int statusCode);
}
