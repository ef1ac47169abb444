/*
 * Base for room status dispatchers that carry peer IDs. The constructor copies the given array
 * into a list, and dispatch passes that list to the subclass's dispatchPeers whenever a listener
 * is present.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public abstract class PeerStatusDispatcher extends RoomStatusDispatcher {
    final com.google.android.gms.internal.bj owner;
    private final ArrayList<String> peerIds = new ArrayList<>();

    PeerStatusDispatcher(com.google.android.gms.internal.bj owner, RoomStatusUpdateListener listener, com.google.android.gms.internal.k data, String[] ids) {
        super(owner, listener, data);
        this.owner = owner;
        // The array is copied element by element, so later changes to the array do not reach the
        // list; a null array throws NullPointerException.
        for (String id : ids) {
            this.peerIds.add(id);
        }
    }

    @Override
    protected void dispatch(RoomStatusUpdateListener listener, Room room) {
        if (listener != null) {
            // The same list instance is passed on every dispatch, so a listener that changes it
            // also changes what later dispatches see.
            dispatchPeers(listener, room, this.peerIds);
        }
    }

    protected abstract void dispatchPeers(RoomStatusUpdateListener listener, Room room, ArrayList<String> arrayList);
}
