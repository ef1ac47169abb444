/*
 * Delivers a moments-load result to its listener. At delivery time it wraps the inherited O in a
 * new MomentBuffer and passes it with the stored result, account name and page token.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.dx;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.k;
import com.google.android.gms.internal.p;
import com.google.android.gms.plus.PlusClient$OnMomentsLoadedListener;
import com.google.android.gms.plus.model.moments.MomentBuffer;

public final class MomentsLoadedNotifier extends p<dx>.c<PlusClient$OnMomentsLoadedListener> {
   final dy client;
   private final String accountName;
   private final String pageToken;
   private final ConnectionResult result;

   public MomentsLoadedNotifier(dy client, PlusClient$OnMomentsLoadedListener listener, ConnectionResult connectionResult, k holder, String accountName, String pageToken) {
      // Qualified superclass call: client is the enclosing instance of p<dx>.c, which also
      // receives the holder.
      client.super(listener, holder);
      this.client = client;
      this.result = connectionResult;
      this.accountName = accountName;
      this.pageToken = pageToken;
   }

   protected void a(PlusClient$OnMomentsLoadedListener listener) {
      // With no listener, nothing is delivered and no MomentBuffer is built.
      if(listener != null) {
         listener.onMomentsLoaded(this.result, new MomentBuffer(this.O), this.accountName, this.pageToken);
      }

   }
}
