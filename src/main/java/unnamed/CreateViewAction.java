/*
 * Replays a queued onCreateView request and places the resulting view in a host FrameLayout. The
 * view comes from the object bb.b returns for the helper, and the action reports state 2, after
 * CreateAction's 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.LifecycleDelegate;

public class CreateViewAction implements LifecycleAction {
    final com.google.android.gms.internal.bb helper;
    final FrameLayout frame;
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedInstanceState;

    public CreateViewAction(com.google.android.gms.internal.bb helper, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.helper = helper;
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        // Clearing the frame first keeps at most one created view in it, so applying the action
        // again does not stack a second view beside the first.
        this.frame.removeAllViews();
        this.frame.addView(com.google.android.gms.internal.bb.b(this.helper).onCreateView(this.inflater, this.container, this.savedInstanceState));
    }
}
