/*
 * Click handler that starts PremiVermeGame with an explicit Intent from the launcher activity. The
 * launcher is not finished, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import org.icecuber.amazza.AMazzaLauncher;
import org.icecuber.amazza.PremiVermeGame;

public class PremiVermeLauncher implements View.OnClickListener {
    final AMazzaLauncher launcher;

    public PremiVermeLauncher(AMazzaLauncher launcher) {

        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(launcher, PremiVermeGame.class);
        launcher.startActivity(intent);

    }
}
