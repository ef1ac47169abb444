package unnamed;

import android.view.View;

import it.angelic.amazza.mele.SchiacciaMeleView;

/**
 * Opens the achievements of the view's game client; request code 666 marks the result.
 */
public class MeleAchieveButtonListener implements View.OnClickListener {
    final SchiacciaMeleView view;

    public MeleAchieveButtonListener(SchiacciaMeleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SchiacciaMeleView.getActivity(view).startActivityForResult(
                SchiacciaMeleView.getGameClient(view).getClient().getAchievementsIntent(), 666);
    }
}
