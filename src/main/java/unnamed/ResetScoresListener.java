/*
 * Confirm handler for a dialog. It calls eliminaTutto on the activity's score store, then finishes
 * the activity and starts it again with its own Intent so the records screen reloads.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import org.icecuber.amazza.ViewRecorsActivity;

public class ResetScoresListener implements DialogInterface.OnClickListener {
    final ViewRecorsActivity activity;

    public ResetScoresListener(ViewRecorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewRecorsActivity.getScoreStore(activity).eliminaTutto();
        // The Intent is read before finish so that the relaunch carries the same extras.
        final Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
