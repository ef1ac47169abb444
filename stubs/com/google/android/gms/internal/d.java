package com.google.android.gms.internal;

/**
 * Stand-in for the Play services library's base (internal.d) of the app state service's reply
 * callbacks; each subclass takes the replies it serves.
 */
public abstract class d {
}
