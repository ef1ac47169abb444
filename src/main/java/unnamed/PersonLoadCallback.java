/*
 * Turns a person-load reply into a ConnectionResult and an optional person. It then hands client.a
 * a PersonLoadedNotifier that carries both, together with the listener.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.at;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.eq;
import com.google.android.gms.plus.PlusClient$OnPersonLoadedListener;

public final class PersonLoadCallback extends dv {
   final dy client;
   private final PlusClient$OnPersonLoadedListener listener;

   public PersonLoadCallback(dy client, PlusClient$OnPersonLoadedListener listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * The status code and the bundle's "pendingIntent" entry form the result; a null bundle leaves
    * the intent null.
    */
   public void a(int statusCode, Bundle bundle, at wrapper) {
      PendingIntent pendingIntent;
      if(bundle != null) {
         pendingIntent = bundle.getParcelable("pendingIntent");
      } else {
         pendingIntent = null;
      }

      ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
      // A null wrapper yields a null person. Otherwise wrapper.a is given eq.CREATOR, and the eq
      // it returns is passed on as the Person.
      if(wrapper == null) {
         this.client.a(new PersonLoadedNotifier(this.client, this.listener, connectionResult, null));
      } else {
         eq person = wrapper.a(eq.CREATOR);
         this.client.a(new PersonLoadedNotifier(this.client, this.listener, connectionResult, person));
      }
   }
}
