package unnamed;

import android.view.View;

import it.angelic.amazza.verme.PremiVermeView;

/**
 * The restart button starts a new game on the view's thread.
 */
public class VermeButtonListener implements View.OnClickListener {
    final PremiVermeView view;

    public VermeButtonListener(PremiVermeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PremiVermeView.getVermeThread(view).restartGame();
    }
}
