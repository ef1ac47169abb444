/*
 * Writes parcels by hand in the exact field order the creators read them, then checks the decoded
 * room and invitation entities, including their nested participants and players. One Parcel per
 * test instance is filled by the helpers, rewound by start() before reading, and recycled after
 * each test. A dataAvail() of 0 after reading proves the creator used up every written field.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The library writes these parcels; the tests write them in the order the creators read.
@RunWith(RobolectricTestRunner.class)
public class EntityCreatorsTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /**
     * Writes each value with writeString, which also accepts null, and returns the parcel so a
     * number write can follow.
     */
    private Parcel strings(String... values) {
        for (String value : values) {
            parcel.writeString(value);
        }
        return parcel;
    }

    private void player(String id) {
        // Player layout: id, name, an icon URI, a null URI, then a long.
        strings(id, "name", "content://icon", null).writeLong(42L);
    }

    private void participant(String id, boolean withPlayer) {
        // Participant layout: id, display name, a null URI, a URI, int 2, a string, int 1 read as
        // a flag, then a player-present marker and, when it is 1, a nested player.
        strings(id, "shown", null, "content://hi").writeInt(2);
        strings("client").writeInt(1);
        parcel.writeInt(withPlayer ? 1 : 0);
        if (withPlayer) {
            player("pl-" + id);
        }
    }

    private void gameAndInviter() {
        // Game layout: six strings, three URI strings with a null in the middle, then -1 and 2
        // read as false and true, a string, and ints 4, 5 and 6. The invitation's string, long,
        // int and a player-less inviter follow.
        strings("g1", "g2", "g3", "g4", "g5", "g6", "content://u1", null, "content://u3").writeInt(-1);
        parcel.writeInt(2);
        strings("g7").writeInt(4);
        parcel.writeInt(5);
        parcel.writeInt(6);
        strings("inv").writeLong(99L);
        parcel.writeInt(8);
        participant("inviter", false);
    }

    /**
     * Writing leaves the position at the end, so rewind it to 0 and the creator reads from the
     * first value.
     */
    private Parcel start() {
        parcel.setDataPosition(0);
        return parcel;
    }

    // A room, its counted participants and their nested players come back in write order.
    @Test
    public void roomIsReadWithParticipantsAndTheirPlayers() {
        // Room layout: two strings, long 7, int 1, a string, int 3, a bundle, then the participant
        // count 2 followed by the participants.
        strings("room", "creator").writeLong(7L);
        parcel.writeInt(1);
        strings("desc").writeInt(3);
        Bundle criteria = new Bundle();
        criteria.putInt("bits", 5);
        parcel.writeBundle(criteria);
        parcel.writeInt(2);
        participant("a", true);
        participant("b", false);
        RoomEntity room = (RoomEntity) new RoomEntityCreator().createFromParcel(start());
        assertEquals(0, parcel.dataAvail());
        assertEquals("room creator 7 1 desc 3 5", room.string1 + " " + room.string2 + " " + room.time + " " + room.int1
                + " " + room.string3 + " " + room.int2 + " " + room.bundle.getInt("bits"));
        ParticipantEntity a = (ParticipantEntity) room.participants.get(0);
        assertEquals("a shown content://hi 2 client true", a.string1 + " " + a.string2 + " " + a.uri2 + " "
                + a.number + " " + a.string3 + " " + a.flag);
        assertNull(a.uri1);
        PlayerEntity player = a.player;
        assertEquals("pl-a name content://icon 42", player.string1 + " " + player.string2 + " " + player.uri1
                + " " + player.number);
        assertNull(player.uri2);
        assertNull(((ParticipantEntity) room.participants.get(1)).player);
        assertEquals(2, room.participants.size());
    }

    // Only a positive int reads as true; null URI strings give null Uris.
    @Test
    public void invitationReadsItsGameAndCountedParticipants() {
        gameAndInviter();
        // The participant count comes after the inviter; 1 means one participant follows.
        parcel.writeInt(1);
        participant("c", true);
        InvitationEntity invitation = (InvitationEntity) new InvitationEntityCreator().createFromParcel(start());
        assertEquals(0, parcel.dataAvail());
        GameEntity game = invitation.game;
        assertEquals("g1g2g3g4g5g6 content://u1 content://u3 g7 456", game.string1 + game.string2 + game.string3
                + game.string4 + game.string5 + game.string6 + " " + game.uri1 + " " + game.uri3
                + " " + game.string7 + " " + game.int1 + game.int2 + game.int3);
        assertFalse(game.flag1);
        assertTrue(game.flag2);
        assertNull(game.uri2);
        assertEquals("inv 99 8 inviter", invitation.string + " " + invitation.time + " " + invitation.number + " "
                + ((ParticipantEntity) invitation.participant).string1);
        assertEquals("pl-c", ((ParticipantEntity) invitation.participants.get(0)).player.string1);
    }

    @Test
    public void countedListsAreEmptyForZeroAndRejectANegativeCount() {
        gameAndInviter();
        parcel.writeInt(0);
        assertTrue(((InvitationEntity) new InvitationEntityCreator().createFromParcel(start())).participants.isEmpty());
        // Truncating to zero empties the parcel and resets its position, so the second invitation
        // is written from scratch.
        parcel.setDataSize(0);
        gameAndInviter();
        // A negative count makes the creator throw IllegalArgumentException instead of reading an
        // empty list.
        parcel.writeInt(-1);
        assertThrows(IllegalArgumentException.class, () -> new InvitationEntityCreator().createFromParcel(start()));
    }
}
