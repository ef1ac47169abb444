/*
 * Rebuilds a PlayerEntity from a Parcel as four strings, the last two being optional image URIs,
 * followed by a long.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

public final class PlayerEntityCreator implements Parcelable.Creator {
    public PlayerEntity readPlayer(Parcel parcel) {
        Uri uri = null;
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        // Both URI strings are read before either is parsed, which keeps the reads aligned with
        // the parcel layout; a null string gives a null URI.
        Uri parse = readString3 == null ? null : Uri.parse(readString3);
        if (readString4 != null) {
            uri = Uri.parse(readString4);
        }
        // The long is read only after all four strings, because arguments are evaluated left to
        // right.
        return new PlayerEntity(readString, readString2, parse, uri, parcel.readLong(), null);
    }

    public PlayerEntity[] newPlayerArray(int size) {
        return new PlayerEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPlayer(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPlayerArray(size);
    }
}
