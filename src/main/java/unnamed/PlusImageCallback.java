/*
 * Turns an image reply into a ConnectionResult and hands client.a a PlusImageNotifier that carries
 * it with the listener and the file descriptor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.plus.PlusClient$a;

public final class PlusImageCallback extends dv {
   final dy client;
   private final PlusClient$a listener;

   public PlusImageCallback(dy client, PlusClient$a listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * A null bundle leaves the pending intent null. The descriptor is passed on untouched, and the
    * notifier decides whether it is handed over or closed.
    */
   public void a(int statusCode, Bundle bundle, ParcelFileDescriptor descriptor) {
      PendingIntent pendingIntent;
      if(bundle != null) {
         pendingIntent = bundle.getParcelable("pendingIntent");
      } else {
         pendingIntent = null;
      }

      ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
      this.client.a(new PlusImageNotifier(this.client, this.listener, connectionResult, descriptor));
   }
}
