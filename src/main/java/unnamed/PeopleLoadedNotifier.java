/*
 * Delivers a people-load result to its listener, along with a PersonBuffer built at delivery time
 * from the inherited O and the stored account name.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.k;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$OnPeopleLoadedListener;
import com.google.android.gms.plus.model.people.PersonBuffer;

public final class PeopleLoadedNotifier extends p<dx>.c<PlusClient$OnPeopleLoadedListener> {
   final dy client;
   private final String accountName;
   private final ConnectionResult result;

   public PeopleLoadedNotifier(dy client, PlusClient$OnPeopleLoadedListener listener, ConnectionResult connectionResult, k holder, String accountName) {
      // Qualified superclass call: client is the enclosing instance of p<dx>.c, which also
      // receives the holder.
      client.super(listener, holder);
      this.client = client;
      this.result = connectionResult;
      this.accountName = accountName;
   }

   protected void a(PlusClient$OnPeopleLoadedListener listener) {
      // With no listener, nothing is delivered and no PersonBuffer is created.
      if(listener != null) {
         listener.onPeopleLoaded(this.result, new PersonBuffer(this.O), this.accountName);
      }

   }
}
