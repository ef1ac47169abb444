/*
 * Click handler that starts SchiacciaMeleGame with an explicit Intent from the launcher activity.
 * The launcher is not finished, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.icecuber.amazza.AMazzaLauncher;
import org.icecuber.amazza.SchiacciaMeleGame;

public class SchiacciaMeleLauncher implements View.OnClickListener {
    final AMazzaLauncher launcher;

    public SchiacciaMeleLauncher(AMazzaLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(launcher, SchiacciaMeleGame.class);
        launcher.startActivity(intent);
    }
}
