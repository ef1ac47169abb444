package com.google.android.gms.plus;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services library's PlusClient.a: the listener of a loaded image, which
 * takes over its descriptor.
 */
public interface PlusClient$a {
    void a(ConnectionResult status, ParcelFileDescriptor descriptor);
}
