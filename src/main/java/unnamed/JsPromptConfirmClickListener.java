/*
 * Confirms a JavaScript prompt with the EditText's text as it stands at click time, so the latest
 * input is sent; an empty field confirms with an empty string.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptConfirmClickListener implements DialogInterface.OnClickListener {
    final JsPromptResult result;
    final EditText input;

    public JsPromptConfirmClickListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm(this.input.getText().toString());
    }
}
