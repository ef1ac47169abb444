/*
 * Turns a people-load reply into a ConnectionResult. It then hands client.a a PeopleLoadedNotifier
 * that carries the result, the listener, the holder and the account name.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.k;
import com.google.android.gms.plus.PlusClient$OnPeopleLoadedListener;

public final class PeopleLoadCallback extends dv {
   final dy client;
   private final PlusClient$OnPeopleLoadedListener listener;

   public PeopleLoadCallback(dy client, PlusClient$OnPeopleLoadedListener listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * holder is dereferenced for its status code on every call, so it must not be null. A null
    * holder.h() just leaves the pending intent null.
    */
   public void a(k holder, String accountName) {
      PendingIntent pendingIntent = null;
      if(holder.h() != null) {
         pendingIntent = holder.h().getParcelable("pendingIntent");
      }

      // The status carries the holder's pending intent, if any.
      ConnectionResult connectionResult = new ConnectionResult(holder.getStatusCode(), pendingIntent);
      this.client.a(new PeopleLoadedNotifier(this.client, this.listener, connectionResult, holder, accountName));
   }
}
