/*
 * Passes the stored ConnectionResult and extras, which may be null, to callback.a, and skips
 * delivery when the callback is null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.du;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$b;

public final class PlusClientNotifier extends p<dx>.b<PlusClient$b> {
   final dy client;
   public final du extras;
   public final ConnectionResult result;

   public PlusClientNotifier(dy client, PlusClient$b callback, ConnectionResult connectionResult, du extras) {
      // Qualified superclass call: client becomes the enclosing instance of p<dx>.b.
      client.super(callback);
      this.client = client;
      this.result = connectionResult;
      this.extras = extras;
   }

   protected void a(PlusClient$b callback) {
      if(callback != null) {
         callback.a(this.result, this.extras);
      }

   }
}
