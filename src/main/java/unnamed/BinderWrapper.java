/*
 * Holds an IBinder and returns it unchanged from asBinder, so it can be used wherever the bc
 * interface is expected.
 */
package unnamed;

import android.os.IBinder;

public class BinderWrapper implements com.google.android.gms.internal.bc {
    private IBinder binder;

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
