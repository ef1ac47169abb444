package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.plus.model.people.Person;

/**
 * Stand-in for the Play services library's person entity (internal.eq), parcelled as its id.
 */
public class eq implements Person, Parcelable {
    public static final Parcelable.Creator<eq> CREATOR = new Parcelable.Creator<eq>() {
        @Override
        public eq createFromParcel(Parcel source) {
            return new eq(source.readString());
        }

        @Override
        public eq[] newArray(int size) {
            return new eq[size];
        }
    };

    private final String id;

    public eq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the id is parcelled here, while the library's person entity parcels all of its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
