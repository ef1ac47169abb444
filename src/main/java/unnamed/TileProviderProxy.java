/*
 * Client-side Binder proxy that asks a remote tile provider for the tile at x, y and zoom. It
 * returns a Tile read from the reply, or null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public class TileProviderProxy implements com.google.android.gms.internal.dp {
   private IBinder binder;

   public TileProviderProxy(IBinder remote) {
      this.binder = remote;
   }

   public IBinder asBinder() {
      return this.binder;
   }

   /**
    * The three ints are written in the order x, y, zoom, which the remote side must read in the
    * same order. The call is synchronous transaction 1. A remote exception is rethrown, and the
    * Parcels are recycled in finally even on the early return.
    */
   public Tile getTile(int x, int y, int zoom) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Tile tile;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
         data.writeInt(x);
         data.writeInt(y);
         data.writeInt(zoom);
         this.binder.transact(1, data, reply, 0);
         reply.readException();
         // The int is a presence marker: nonzero means a Tile follows in the reply, and 0 returns
         // null.
         if(reply.readInt() != 0) {
            tile = Tile.CREATOR.createFromParcel(reply);
            return tile;
         }

         tile = null;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return tile;
   }
}
