/*
 * Dialog button handler that confirms the stored JavaScript dialog result on click, whichever
 * button index is reported.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    final JsResult result;

    public JsConfirmClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
