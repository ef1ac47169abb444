/*
 * Turns a reply carrying a status, an optional pending-intent bundle and optional extras into a
 * ConnectionResult and a du. It then hands client.a a PlusClientNotifier with both and the
 * callback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.du;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.plus.PlusClient$b;

public final class PlusClientCallback extends dv {
   final dy client;
   private final PlusClient$b callback;

   public PlusClientCallback(dy client, PlusClient$b callback) {
      this.client = client;
      this.callback = callback;
   }

   public void a(int statusCode, Bundle bundle, Bundle extrasBundle) {
      PendingIntent pendingIntent;
      if(bundle != null) {
         pendingIntent = bundle.getParcelable("pendingIntent");
      } else {
         pendingIntent = null;
      }

      ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
      du extras;
      // Extras are wrapped in a du only when present, so a null extrasBundle reaches the callback
      // as null extras.
      if(extrasBundle != null) {
         extras = new du(extrasBundle);
      } else {
         extras = null;
      }

      this.client.a(new PlusClientNotifier(this.client, this.callback, connectionResult, extras));
   }
}
