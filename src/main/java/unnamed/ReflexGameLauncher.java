/*
 * Click handler that starts SimpleReflexGame with an explicit Intent from the launcher activity.
 * The launcher is not finished, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.icecuber.amazza.AMazzaLauncher;
import org.icecuber.amazza.SimpleReflexGame;

public class ReflexGameLauncher implements View.OnClickListener {
    final AMazzaLauncher launcher;

    public ReflexGameLauncher(AMazzaLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(launcher, SimpleReflexGame.class);
        launcher.startActivity(intent);
    }
}
