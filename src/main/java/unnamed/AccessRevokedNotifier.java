/*
 * Delivers an access-revoked result by disconnecting the client and then, when a listener is
 * present, passing it the stored ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$OnAccessRevokedListener;

public final class AccessRevokedNotifier extends p<dx>.b<PlusClient$OnAccessRevokedListener> {
   final dy client;
   private final ConnectionResult result;

   public AccessRevokedNotifier(dy client, PlusClient$OnAccessRevokedListener listener, ConnectionResult connectionResult) {
      // Qualified superclass call: client becomes the enclosing instance of the inner class
      // p<dx>.b, which receives the listener.
      client.super(listener);
      this.client = client;
      this.result = connectionResult;
   }

   protected void a(PlusClient$OnAccessRevokedListener listener) {
      // The disconnect comes before the null check, so the client is disconnected even when there
      // is no listener.
      this.client.disconnect();
      if(listener != null) {
         listener.onAccessRevoked(this.result);
      }

   }
}
