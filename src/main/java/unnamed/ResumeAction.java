/*
 * Queued lifecycle step that calls onResume on the object bb.b returns for its helper. It reports
 * state 3, the highest of the actions shown.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

public class ResumeAction implements LifecycleAction {
    final com.google.android.gms.internal.bb helper;

    public ResumeAction(com.google.android.gms.internal.bb helper) {
        this.helper = helper;
    }

    @Override
    public int getState() {
        return 3;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        com.google.android.gms.internal.bb.b(this.helper).onResume();
    }
}
