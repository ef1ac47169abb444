/*
 * Rebuilds a ParticipantEntity from a Parcel in this order: two strings, two optional image URIs
 * stored as strings, an int, a string, a flag int, then an optional nested PlayerEntity.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

public final class ParticipantEntityCreator implements Parcelable.Creator {
    public ParticipantEntity readParticipant(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        // A null string means there is no URI, so the result is null and nothing is parsed.
        Uri uri = readString3 == null ? null : Uri.parse(readString3);
        String readString4 = parcel.readString();
        Uri uri2 = readString4 == null ? null : Uri.parse(readString4);
        int readInt = parcel.readInt();
        String readString5 = parcel.readString();
        // Any positive int reads as true; zero or a negative value reads as false.
        boolean flag = parcel.readInt() > 0;
        // A positive marker means a player entity follows.
        PlayerEntity playerEntity = parcel.readInt() > 0 ? PlayerEntity.CREATOR.createFromParcel(parcel) : null;
        return new ParticipantEntity(readString, readString2, uri, uri2, readInt, readString5, flag, playerEntity, null);
    }

    public ParticipantEntity[] newParticipantArray(int size) {
        return new ParticipantEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readParticipant(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newParticipantArray(size);
    }
}
