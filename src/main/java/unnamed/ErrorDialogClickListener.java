/*
 * Click handler that takes the Intent GooglePlayServicesUtil.a returns for the stored context, the
 * error code and the value -1, and starts it from that same context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;

public class ErrorDialogClickListener implements View.OnClickListener {
    final com.google.android.gms.internal.bb helper;
    final Context context;
    final int errorCode;

    public ErrorDialogClickListener(com.google.android.gms.internal.bb helper, Context context, int errorCode) {
        this.helper = helper;
        this.context = context;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(View view) {
        this.context.startActivity(GooglePlayServicesUtil.a(this.context, this.errorCode, -1));
    }
}
