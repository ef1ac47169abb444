package unnamed;

import android.os.IInterface;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.p;

/**
 * A room status change waiting for delivery through the games client. On delivery the room is
 * taken from the data holder and handed to dispatch with the listener.
 */
public abstract class RoomStatusDispatcher extends p<IInterface>.c<RoomStatusUpdateListener> {

    RoomStatusDispatcher(com.google.android.gms.internal.bj owner, RoomStatusUpdateListener listener, com.google.android.gms.internal.k data) {
        owner.super(listener, data);
    }

    @Override
    protected void a(RoomStatusUpdateListener listener) {
        dispatch(listener, RoomEntity.fromHolder(this.O));
    }

    protected abstract void dispatch(RoomStatusUpdateListener listener, Room room);
}
