package unnamed;

import android.view.View;

import it.angelic.amazza.mele.SchiacciaMeleView;

/**
 * The restart button starts a new game on the view's thread.
 */
public class MeleButtonListener implements View.OnClickListener {
    final SchiacciaMeleView view;

    public MeleButtonListener(SchiacciaMeleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SchiacciaMeleView.getMeleThread(view).restartGame();
    }
}
