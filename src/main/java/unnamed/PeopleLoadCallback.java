package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dv;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.k;
import com.google.android.gms.plus.PlusClient$OnPeopleLoadedListener;

/**
 * Turns a people reply into a notifier queued on the client.
 */
public final class PeopleLoadCallback extends dv {
   final dy client;
   private final PlusClient$OnPeopleLoadedListener listener;

   public PeopleLoadCallback(dy client, PlusClient$OnPeopleLoadedListener listener) {
      super();
      this.client = client;
      this.listener = listener;
   }

   public void a(k holder, String s) {
      if(holder.h() != null) {
         // The pending intent is read but not passed on.
         holder.h().getParcelable("pendingIntent");
      }

      // Only the holder's status code is used, so the status never has a pending intent. s becomes
      // the account name.
      ConnectionResult connectionResult = new ConnectionResult(holder.getStatusCode(), null);
      this.client.a(new PeopleLoadedNotifier(this.client, this.listener, connectionResult, holder, s));
   }
}
