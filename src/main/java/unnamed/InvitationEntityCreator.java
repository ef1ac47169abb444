/*
 * Rebuilds an InvitationEntity from a Parcel in this order: a nested GameEntity, a string, a long,
 * an int, the inviting participant, then a count-prefixed list of participants.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public final class InvitationEntityCreator implements Parcelable.Creator {
    public InvitationEntity readInvitation(Parcel parcel) {
        // The nested creators consume their own fields from the shared Parcel, so the read order
        // here must match the writer's exactly.
        GameEntity gameEntity = GameEntity.CREATOR.createFromParcel(parcel);
        String readString = parcel.readString();
        long readLong = parcel.readLong();
        int readInt = parcel.readInt();
        Participant participant = ParticipantEntity.CREATOR.createFromParcel(parcel);
        // The count both presizes the list and bounds the loop. A count of 0 leaves the list empty
        // and reads nothing more, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList participants = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            participants.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
        }
        return new InvitationEntity(gameEntity, readString, readLong, readInt, participant, participants, null);
    }

    public InvitationEntity[] newInvitationArray(int size) {
        return new InvitationEntity[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readInvitation(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newInvitationArray(size);
    }
}
