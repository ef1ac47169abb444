/*
 * Turns a moments-load reply into a ConnectionResult. It then hands client.a a
 * MomentsLoadedNotifier that carries the result together with the listener, holder, account name
 * and page token.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.k;
import com.google.android.gms.plus.PlusClient$OnMomentsLoadedListener;

public final class MomentsLoadCallback extends dv {
   final dy client;
   private final PlusClient$OnMomentsLoadedListener listener;

   public MomentsLoadCallback(dy client, PlusClient$OnMomentsLoadedListener listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * holder must not be null, since its status code is always read. A null from holder.h() leaves
    * the pending intent null, and h() is called a second time to read the entry.
    */
   public void a(k holder, String accountName, String pageToken) {
      PendingIntent pendingIntent = null;
      if(holder.h() != null) {
         pendingIntent = holder.h().getParcelable("pendingIntent");
      }

      // The status carries the holder's pending intent, if any.
      ConnectionResult connectionResult = new ConnectionResult(holder.getStatusCode(), pendingIntent);
      this.client.a(new MomentsLoadedNotifier(this.client, this.listener, connectionResult, holder, accountName, pageToken));
   }
}
