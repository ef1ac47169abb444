/*
 * Holds a saved-state Bundle and, when applied, calls onCreate with it on the object bb.b returns
 * for the helper, not on the delegate passed to apply. It reports state 1, between InflateAction's
 * 0 and CreateViewAction's 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

public class CreateAction implements LifecycleAction {
    final com.google.android.gms.internal.bb helper;
    final Bundle savedInstanceState;

    public CreateAction(com.google.android.gms.internal.bb helper, Bundle savedInstanceState) {
        this.helper = helper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        com.google.android.gms.internal.bb.b(this.helper).onCreate(this.savedInstanceState);
    }
}
