/*
 * Implements be for a bb helper. When a delegate arrives through a, the LifecycleAction objects
 * queued through bb.a are applied in iteration order, so calls made before the delegate existed
 * still run, in sequence.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.Iterator;

public class LifecycleDelegateBridge implements com.google.android.gms.internal.be {
    final com.google.android.gms.internal.bb helper;

    public LifecycleDelegateBridge(com.google.android.gms.internal.bb helper) {
        this.helper = helper;
    }

    // Stores the delegate, replays the queued actions on it and clears the queue.
    @Override
    public void a(LifecycleDelegate lifecycleDelegate) {
        com.google.android.gms.internal.bb.a(this.helper, lifecycleDelegate);
        Iterator<LifecycleAction> it = com.google.android.gms.internal.bb.a(this.helper).iterator();
        while (it.hasNext()) {
            it.next().apply(com.google.android.gms.internal.bb.b(this.helper));
        }
        // The queue is cleared after the loop, not inside it, because clearing a standard
        // collection while its iterator is in use would throw ConcurrentModificationException.
        com.google.android.gms.internal.bb.a(this.helper).clear();
        com.google.android.gms.internal.bb.a(this.helper, (Bundle) null);
    }
}
