package com.google.android.gms.internal;

/**
 * Stand-in for the Play services library's base (internal.dq$a) of the panorama service's reply
 * callbacks; each subclass takes the replies it serves.
 */
public abstract class dq$a {
}
