/*
 * Delivers an image reply. With a listener, the ConnectionResult and the still-open descriptor go
 * to listener.a; with no listener, the descriptor is closed here instead.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$a;

import java.io.IOException;

public final class PlusImageNotifier extends p<dx>.b<PlusClient$a> {
   final dy client;
   private final ParcelFileDescriptor descriptor;
   private final ConnectionResult result;

   public PlusImageNotifier(dy client, PlusClient$a listener, ConnectionResult connectionResult, ParcelFileDescriptor descriptor) {
      // Qualified superclass call: client becomes the enclosing instance of p<dx>.b.
      client.super(listener);
      this.client = client;
      this.result = connectionResult;
      this.descriptor = descriptor;
   }

   public void a(PlusClient$a listener) {
      if(listener != null) {
         listener.a(this.result, this.descriptor);
      } else {
         // Nobody takes the descriptor, so release it here.
         try {
            // An IOException from close is logged under "PlusClientImpl" and not rethrown.
            this.descriptor.close();
         } catch (IOException e) {
            Log.e("PlusClientImpl", "failed close", e);
         }

      }
   }

   public void q() {
      super.q();
   }
}
