/*
 * Dialog button handler that cancels the stored JavaScript dialog result on click, whichever
 * button index is reported.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelClickListener implements DialogInterface.OnClickListener {
    final JsResult result;

    public JsCancelClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
