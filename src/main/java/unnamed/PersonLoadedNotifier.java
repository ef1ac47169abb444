/*
 * Passes the stored ConnectionResult and Person, which may be null, to the listener, and skips
 * delivery when there is no listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$OnPersonLoadedListener;
import com.google.android.gms.plus.model.people.Person;

public final class PersonLoadedNotifier extends p<dx>.b<PlusClient$OnPersonLoadedListener> {
   final dy client;
   private final Person person;
   private final ConnectionResult result;

   public PersonLoadedNotifier(dy client, PlusClient$OnPersonLoadedListener listener, ConnectionResult connectionResult, Person person) {
      // Qualified superclass call: client becomes the enclosing instance of p<dx>.b.
      client.super(listener);
      this.client = client;
      this.result = connectionResult;
      this.person = person;
   }

   protected void a(PlusClient$OnPersonLoadedListener listener) {
      if(listener != null) {
         listener.onPersonLoaded(this.result, this.person);
      }

   }
}
