/*
 * Button handler for a JavaScript prompt that cancels the stored prompt result, so the page
 * receives no entered text.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelClickListener implements DialogInterface.OnClickListener {
    final JsPromptResult result;

    public JsPromptCancelClickListener(JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
