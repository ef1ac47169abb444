/*
 * Forwards each state-deleted report, with its state id and status code, to client.a wrapped in a
 * StateDeletedNotifier.
 */
package unnamed;

import com.google.android.gms.appstate.OnStateDeletedListener;
import com.google.android.gms.internal.x;

public final class StateDeletedCallback extends com.google.android.gms.internal.d {
   final com.google.android.gms.internal.e client;
   private final OnStateDeletedListener listener;

   public StateDeletedCallback(com.google.android.gms.internal.e client, OnStateDeletedListener listener) {
      this.client = client;
      // The listener is passed through x.b along with the message "Listener must not be null"
      // before it is stored.
      this.listener = x.b(listener, "Listener must not be null");
   }

   public void onStateDeleted(int stateId, int statusCode) {
      this.client.a(new StateDeletedNotifier(this.client, this.listener, stateId, statusCode));
   }
}
