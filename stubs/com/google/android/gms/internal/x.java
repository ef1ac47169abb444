package com.google.android.gms.internal;

/**
 * Stand-in for the Play services library's precondition checks (internal.x).
 */
public final class x {
    private x() {
    }

    /** Returns value, or throws NullPointerException with the message when it is null. */
    public static <T> T b(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
