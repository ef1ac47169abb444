/*
 * Click handler for the records screen. If the activity's game client reports a connection, it
 * opens the leaderboard for the key from getAppleLeaderBoardKey through startActivityForResult.
 * Otherwise it shows a short not-connected toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import org.icecuber.amazza.PreferenceHelper;
import org.icecuber.amazza.R;
import org.icecuber.amazza.ViewRecorsActivity;

public class AppleLeaderboardOpenListener implements View.OnClickListener {
    final ViewRecorsActivity activity;

    public AppleLeaderboardOpenListener(ViewRecorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // A new PreferenceHelper is built on every click, so the key is read at click time.
        PreferenceHelper pref = new PreferenceHelper(activity);
        if (ViewRecorsActivity.getGameClient(activity).isConnected()) {
            activity.startActivityForResult(ViewRecorsActivity.getGameClient(activity).getClient()
                    .getLeaderboardIntent(pref.getAppleLeaderBoardKey()), 666);
        } else {
           Toast.makeText(activity, activity.getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
