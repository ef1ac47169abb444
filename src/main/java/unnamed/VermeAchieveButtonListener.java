package unnamed;

import android.view.View;

import it.angelic.amazza.verme.PremiVermeView;

/**
 * Opens the achievements of the view's game client; request code 666 marks the result.
 */
public class VermeAchieveButtonListener implements View.OnClickListener {
    final PremiVermeView view;

    public VermeAchieveButtonListener(PremiVermeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PremiVermeView.getActivity(view).startActivityForResult(
                PremiVermeView.getGameClient(view).getClient().getAchievementsIntent(), 666);
    }
}
