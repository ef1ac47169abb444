/*
 * Click handler that starts ViewRecorsActivity with an explicit Intent from the launcher activity.
 * The launcher is not finished, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.icecuber.amazza.AMazzaLauncher;
import org.icecuber.amazza.ViewRecorsActivity;

public class RecordsLauncher implements View.OnClickListener {
    final AMazzaLauncher launcher;

    public RecordsLauncher(AMazzaLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(launcher, ViewRecorsActivity.class);
        launcher.startActivity(intent);
    }
}
