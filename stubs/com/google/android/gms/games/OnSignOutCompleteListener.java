package com.google.android.gms.games;

/**
 * Stand-in for the Play games library's OnSignOutCompleteListener.
 */
public interface OnSignOutCompleteListener {
    void onSignOutComplete();
}
