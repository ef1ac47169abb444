/*
 * Dialog button handler that cancels the dialog whichever button index was pressed, so any cancel
 * listener on that dialog runs.
 */
package unnamed;

import android.content.DialogInterface;

import org.icecuber.amazza.ViewRecorsActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
   final ViewRecorsActivity activity;

    public DialogCancelListener(ViewRecorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
