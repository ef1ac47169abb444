/*
 * Turns a remote access-revoked reply into a ConnectionResult. It then hands client.a an
 * AccessRevokedNotifier that carries the client, the listener and that result, so the listener is
 * reached only through the notifier.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.plus.PlusClient$OnAccessRevokedListener;

public final class AccessRevokedCallback extends dv {
   final dy client;
   private final PlusClient$OnAccessRevokedListener listener;

   public AccessRevokedCallback(dy client, PlusClient$OnAccessRevokedListener listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * A null bundle yields a null pending intent; otherwise the bundle's "pendingIntent" entry is
    * read. The status code and that intent together form the result.
    */
   public void b(int statusCode, Bundle bundle) {
      PendingIntent pendingIntent;
      if(bundle != null) {
         pendingIntent = bundle.getParcelable("pendingIntent");
      } else {
         pendingIntent = null;
      }

      ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
      this.client.a(new AccessRevokedNotifier(this.client, this.listener, connectionResult));
   }
}
