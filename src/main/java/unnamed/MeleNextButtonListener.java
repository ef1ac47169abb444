package unnamed;

import android.view.View;

import it.angelic.DifficultyEnum;
import it.angelic.amazza.mele.SchiacciaMeleView;

import org.icecuber.amazza.PreferenceHelper;

/**
 * Moves to the next apple difficulty, then restarts; restartGame reads the preferences again.
 * The thread offers this button only below EXTREME.
 */
public class MeleNextButtonListener implements View.OnClickListener {
    final SchiacciaMeleView view;

    public MeleNextButtonListener(SchiacciaMeleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PreferenceHelper preferences = SchiacciaMeleView.getPreferenceHelper(view);
        preferences.setDifficultyMele(DifficultyEnum.values()[preferences.getDifficultyMele().getLevel() + 1]);
        SchiacciaMeleView.getMeleThread(view).restartGame();
    }
}
