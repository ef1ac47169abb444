/*
 * Receives a remote panorama-info reply and first drops the read permission granted on the stored
 * URI. It then builds a ConnectionResult from the status and the bundle's pending intent and hands
 * a notifier to client.a.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dq$a;
import com.google.android.gms.internal.ds;
import com.google.android.gms.panorama.PanoramaClient$OnPanoramaInfoLoadedListener;
import com.google.android.gms.panorama.PanoramaClient$a;

public final class PanoramaInfoCallback extends dq$a {
   final ds client;
   private final PanoramaClient$OnPanoramaInfoLoadedListener listener;
   // Always null here, so results are delivered to the info listener.
   private final PanoramaClient$a unusedListener;
   private final Uri uri;

   /**
    * unusedListener is fixed here, so the constructor alone decides which branch the reply method
    * takes.
    */
   public PanoramaInfoCallback(ds client, PanoramaClient$OnPanoramaInfoLoadedListener listener, Uri uri) {
      this.unusedListener = null;
      this.client = client;
      this.listener = listener;
      this.uri = uri;
   }

   public void a(int statusCode, Bundle bundle, int resultCode, Intent intent) {
      // The permission is revoked on every reply, whatever its status, before the result is built;
      // a null uri skips this step.
      if(this.uri != null) {
         this.client.getContext().revokeUriPermission(this.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }

      PendingIntent pendingIntent;
      // A null bundle leaves the pending intent null instead of failing.
      if(bundle != null) {
         pendingIntent = bundle.getParcelable("pendingIntent");
      } else {
         pendingIntent = null;
      }

      ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
      if(this.unusedListener != null) {
         this.client.a(new PanoramaResultCallback(this.client, this.unusedListener, connectionResult, resultCode, intent));
      } else {
         // The result code is dropped on this path, so only the status and intent reach the
         // listener.
         this.client.a(new PanoramaInfoLoadedNotifier(this.client, this.listener, connectionResult, intent));
      }
   }
}
