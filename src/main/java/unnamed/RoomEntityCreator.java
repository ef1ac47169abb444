/*
 * Rebuilds a RoomEntity from a Parcel in a fixed order: two strings, a long, an int, a string, an
 * int, a Bundle, then a count-prefixed list of participants read one by one by the participant
 * creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import java.util.ArrayList;

public final class RoomEntityCreator implements Parcelable.Creator {
    public RoomEntity readRoom(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        long readLong = parcel.readLong();
        int readInt = parcel.readInt();
        String readString3 = parcel.readString();
        int readInt2 = parcel.readInt();
        Bundle bundle = parcel.readBundle();
        // The count both presizes the list and bounds the loop. A count of 0 reads no
        // participants, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList participants = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            participants.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
        }
        return new RoomEntity(readString, readString2, readLong, readInt, readString3, readInt2, bundle, participants, null);
    }

    public RoomEntity[] newRoomArray(int size) {
        return new RoomEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readRoom(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newRoomArray(size);
    }
}
