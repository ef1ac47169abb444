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
    * The three ints are written in argument order, and the remote must read them in the same
    * order.
    */
   public Tile getTile(int i, int i1, int i2) throws RemoteException {
      Parcel parcel1 = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      Tile tile;
      try {
         parcel1.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
         parcel1.writeInt(i);
         parcel1.writeInt(i1);
         parcel1.writeInt(i2);
         this.binder.transact(1, parcel1, parcel2, 0);
         parcel2.readException();
         // A 0 marker means the remote sent no tile, and null is returned.
         if(parcel2.readInt() != 0) {
            tile = Tile.CREATOR.createFromParcel(parcel2);
            return tile;
         }

         tile = null;
      } finally {
         parcel2.recycle();
         parcel1.recycle();
      }

      return tile;
   }
}
