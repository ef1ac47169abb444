/*
 * Client-side Binder proxy for a remote bitmap-descriptor factory. Each method writes the
 * interface token and its argument into a Parcel, sends a synchronous transaction under its own
 * code, rethrows any remote exception and passes the returned binder to bc$a.j. The codes are 1
 * for N, 2 for x, 3 for y, 4 for bb, 5 for c, 6 for a and 7 for z, and each must match the code
 * the remote side dispatches on. Both Parcels are recycled in finally blocks, so they go back to
 * the pool even when transact or readException throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bc;
import com.google.android.gms.internal.bc$a;

public class BitmapDescriptorFactoryProxy implements com.google.android.gms.internal.dj {
   /**
    * The remote binder that every call goes through; asBinder returns it as is.
    */
   private IBinder binder;

   public BitmapDescriptorFactoryProxy(IBinder remote) {
      this.binder = remote;
   }

   public bc N(int value) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         // The interface token must be written before any argument, because the receiving stub
         // checks it before reading the rest.
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         data.writeInt(value);
         // Flag 0 makes the call synchronous, so reply already holds the answer when transact
         // returns.
         this.binder.transact(1, data, reply, 0);
         // Any exception the remote side wrote is rethrown here, before the result binder is read.
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public bc a(Bitmap bitmap) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         // A leading 1 or 0 tells the receiver whether a bitmap follows, so a null bitmap is sent
         // as the single 0 marker.
         if(bitmap != null) {
            data.writeInt(1);
            bitmap.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }

         // Code 6 and the presence marker must stay in step with how the remote side reads this
         // call.
         this.binder.transact(6, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public IBinder asBinder() {
      return this.binder;
   }

   public bc bb() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         this.binder.transact(4, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public bc c(float value) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         data.writeFloat(value);
         this.binder.transact(5, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public bc x(String s) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         data.writeString(s);
         this.binder.transact(2, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public bc y(String s) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         data.writeString(s);
         this.binder.transact(3, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public bc z(String s) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      bc result;
      try {
         data.writeInterfaceToken("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         data.writeString(s);
         this.binder.transact(7, data, reply, 0);
         reply.readException();
         result = bc$a.j(reply.readStrongBinder());
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
