/*
 * Delivers a panorama result, made of the ConnectionResult, result code and Intent, to callback.a,
 * and skips delivery when the callback is null. The public fields are final and set once in the
 * constructor.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dr;
import com.google.android.gms.internal.ds;
import com.google.android.gms.internal.p;
import com.google.android.gms.panorama.PanoramaClient$a;

public final class PanoramaResultCallback extends p<dr>.b<PanoramaClient$a> {
   final ds client;
   public final Intent data;
   public final ConnectionResult result;
   public final int resultCode;

   public PanoramaResultCallback(ds client, PanoramaClient$a callback, ConnectionResult connectionResult, int resultCode, Intent data) {
      // Qualified superclass call: client is the enclosing instance of p<dr>.b.
      client.super(callback);
      this.client = client;
      this.result = connectionResult;
      this.resultCode = resultCode;
      this.data = data;
   }

   protected void a(PanoramaClient$a callback) {
      if(callback != null) {
         callback.a(this.result, this.resultCode, this.data);
      }

   }
}
