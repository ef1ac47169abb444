/*
 * Queued lifecycle step that replays onInflate with the activity, attribute Bundle and saved state
 * on the object bb.b returns for the helper. It reports state 0, the lowest among this action,
 * CreateAction (1), CreateViewAction (2) and ResumeAction (3).
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

public class InflateAction implements LifecycleAction {
    final com.google.android.gms.internal.bb helper;
    final Activity activity;
    final Bundle attributes;
    final Bundle savedInstanceState;

    public InflateAction(com.google.android.gms.internal.bb helper, Activity activity, Bundle attributes, Bundle savedInstanceState) {
        this.helper = helper;
        this.activity = activity;
        this.attributes = attributes;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        com.google.android.gms.internal.bb.b(this.helper).onInflate(this.activity, this.attributes, this.savedInstanceState);
    }
}
