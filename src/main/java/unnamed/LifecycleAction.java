/*
 * A deferred lifecycle call: apply runs it, and getState reports the stage number it belongs to.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface LifecycleAction {
    void apply(LifecycleDelegate lifecycleDelegate);

    int getState();
}
