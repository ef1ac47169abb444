/*
 * Room status dispatcher that reports the stored peer IDs through onPeerJoined, using the ID list
 * built by PeerStatusDispatcher.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public final class PeerJoinedDispatcher extends PeerStatusDispatcher {
    final com.google.android.gms.internal.bj parent;

    PeerJoinedDispatcher(com.google.android.gms.internal.bj owner, RoomStatusUpdateListener listener, com.google.android.gms.internal.k data, String[] ids) {
        super(owner, listener, data, ids);
        this.parent = owner;
    }

    @Override
    protected void dispatchPeers(RoomStatusUpdateListener listener, Room room, ArrayList<String> arrayList) {
        // This repeats the null check in PeerStatusDispatcher.dispatch and also guards direct
        // calls to dispatchPeers.
        if (listener != null) {
            listener.onPeerJoined(room, arrayList);
        }
    }
}
