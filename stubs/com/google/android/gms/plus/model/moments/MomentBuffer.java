package com.google.android.gms.plus.model.moments;

import com.google.android.gms.internal.k;

/**
 * Stand-in for the Play services library's MomentBuffer: the moments in a data holder's rows.
 */
public final class MomentBuffer {
    private final k holder;

    public MomentBuffer(k holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    public Object get(int position) {
        return holder.get(position);
    }
}
