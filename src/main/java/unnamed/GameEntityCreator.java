/*
 * Rebuilds a GameEntity from a Parcel by reading its fields in a fixed order, which must match the
 * order used when writing. createFromParcel and newArray forward to the typed readGame and
 * newGameArray.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;

public final class GameEntityCreator implements Parcelable.Creator {
    public GameEntity readGame(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        // Three image URIs follow the six strings, and each is stored as a string; a null string
        // yields a null Uri and is not parsed.
        Uri parse = readString7 == null ? null : Uri.parse(readString7);
        readString7 = parcel.readString();
        Uri parse2 = readString7 == null ? null : Uri.parse(readString7);
        readString7 = parcel.readString();
        // Java evaluates arguments left to right, so the reads happen in this order: two flag
        // ints, a string, then three ints. A flag is true only when its value is positive.
        return new GameEntity(readString, readString2, readString3, readString4, readString5, readString6, parse, parse2, readString7 == null ? null : Uri.parse(readString7), parcel.readInt() > 0, parcel.readInt() > 0, parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), null);
    }

    public GameEntity[] newGameArray(int size) {
        return new GameEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGame(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGameArray(size);
    }
}
