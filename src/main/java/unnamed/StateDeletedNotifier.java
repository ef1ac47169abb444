/*
 * Delivers a state-deleted report by calling onStateDeleted on the listener with the stored state
 * id and status code.
 */
package unnamed;

import com.google.android.gms.appstate.OnStateDeletedListener;
import com.google.android.gms.internal.g;
import com.google.android.gms.internal.p;

public final class StateDeletedNotifier extends p<g>.b<OnStateDeletedListener> {
   final com.google.android.gms.internal.e client;
   private final int stateId;
   private final int statusCode;

   public StateDeletedNotifier(com.google.android.gms.internal.e client, OnStateDeletedListener listener, int stateId, int statusCode) {
      // Qualified superclass call: client becomes the enclosing instance of p<g>.b, which receives
      // the listener.
      client.super(listener);
      this.client = client;
      this.stateId = stateId;
      this.statusCode = statusCode;
   }

   public void a(OnStateDeletedListener listener) {
      listener.onStateDeleted(this.stateId, this.statusCode);
   }
}
