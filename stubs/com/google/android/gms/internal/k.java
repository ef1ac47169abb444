package com.google.android.gms.internal;

import android.os.Bundle;

/**
 * Stand-in for the Play services library's data holder (internal.k): a status code, its metadata
 * bundle and the rows of the reply.
 */
public class k {
    private final int statusCode;
    private final Bundle metadata;
    private final Object[] rows;

    public k(int statusCode, Bundle metadata, Object... rows) {
        this.statusCode = statusCode;
        this.metadata = metadata;
        this.rows = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The metadata bundle, which may carry a "pendingIntent"; null when there is none. */
    public Bundle h() {
        return metadata;
    }

    public int getCount() {
        return rows.length;
    }

    public Object get(int row) {
        return rows[row];
    }
}
