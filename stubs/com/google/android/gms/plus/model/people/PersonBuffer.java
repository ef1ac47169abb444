package com.google.android.gms.plus.model.people;

import com.google.android.gms.internal.k;

/**
 * Stand-in for the Play services library's PersonBuffer: the people in a data holder's rows.
 */
public final class PersonBuffer {
    private final k holder;

    public PersonBuffer(k holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    public Person get(int position) {
        return (Person) holder.get(position);
    }
}
