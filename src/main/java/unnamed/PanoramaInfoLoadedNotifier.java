/*
 * Passes a panorama-info ConnectionResult and its Intent to the listener, and skips delivery when
 * there is no listener.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dr;
import com.google.android.gms.internal.ds;
import com.google.android.gms.internal.p;
import com.google.android.gms.panorama.PanoramaClient$OnPanoramaInfoLoadedListener;

public final class PanoramaInfoLoadedNotifier extends p<dr>.b<PanoramaClient$OnPanoramaInfoLoadedListener> {
   final ds client;
   private final Intent data;
   private final ConnectionResult result;

   public PanoramaInfoLoadedNotifier(ds client, PanoramaClient$OnPanoramaInfoLoadedListener listener, ConnectionResult connectionResult, Intent data) {
      // Qualified superclass call: client becomes the enclosing instance of the inner class
      // p<dr>.b, which receives the listener.
      client.super(listener);
      this.client = client;
      this.result = connectionResult;
      this.data = data;
   }

   protected void a(PanoramaClient$OnPanoramaInfoLoadedListener listener) {
      if(listener != null) {
         listener.onPanoramaInfoLoaded(this.result, this.data);
      }

   }
}
