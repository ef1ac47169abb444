/*
 * Applies result messages to a PremiVermeView's views on the handler's thread, reading every value
 * from the message's Bundle. A non-empty "verdura" string only unlocks that achievement and
 * returns, unless the unlock throws. Otherwise it sets visibility and texts, submits the total
 * wait as a score, animates the views, and shows the buttons according to "buttonVisible".
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;

import it.angelic.amazza.verme.PremiVermeView;

import org.icecuber.amazza.PreferenceHelper;

public class ScoreResultHandler extends Handler {

    final PremiVermeView view;
    private final PreferenceHelper preferenceHelper;

    public ScoreResultHandler(PremiVermeView view, PreferenceHelper preferenceHelper) {
        this.view = view;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        // A missing "viz" reads as 0, which is View.VISIBLE.
        final int vis = msg.getData().getInt("viz");
        String achievementId =msg.getData().getString("verdura");
        // An achievement message only unlocks it; if that fails the result is shown instead
        if (achievementId != null && !"".equals(achievementId)) {
            try {
                PremiVermeView.getGameClient(view).getClient().unlockAchievement(achievementId);
                return;
            } catch (Exception e) {
                Log.e("Verme", e.getLocalizedMessage());
            }
        }
        PremiVermeView.getTextView(view).setVisibility(vis);
        PremiVermeView.getWin1View(view).setVisibility(vis);
        PremiVermeView.getWin2View(view).setVisibility(vis);
        PremiVermeView.getTextView(view).setText(msg.getData().getString("text"));
        PremiVermeView.getWin1View(view).setText(msg.getData().getString("win1text") == null ? "" : msg.getData().getString("win1text"));
        // A missing or zero total submits nothing. For example, 2500 is submitted and also unlocks
        // the fixed achievement, while 3500 is only submitted.
        int totalMsec = msg.getData().getInt("totalWaitmsec");
        try {
            // A throw here is logged and skips the rest of this block, but the views below are
            // still updated.
            if (totalMsec > 0)
                PremiVermeView.getGameClient(view).getClient().
                        submitScore(preferenceHelper.getLeaderBoardKey(), totalMsec);
            if (totalMsec < 3000 && totalMsec > 0) {
                if (PremiVermeView.getGameClient(view).isConnected())
                    PremiVermeView.getGameClient(view).getClient().unlockAchievement("CgkIxOWv38QXEAIQCQ");
            }
        } catch (Exception e) {
            Log.e("Verme", e.getLocalizedMessage());
        }
        // Scales from a quarter to full size about the absolute pixel point (200, 15) over 500 ms.
        ScaleAnimation animation = new ScaleAnimation(0.25f, 1.0f, 0.25f, 1.0f, 200.0f, 15.0f);
        animation.setDuration(500);

        PremiVermeView.getWin1View(view).setAnimation(animation);
        view.startAnimation(animation);

        PremiVermeView.getWin2View(view).setText(msg.getData().getString("win2text") == null ? "" : msg.getData().getString("win2text"));
        PremiVermeView.getButton(view).setVisibility(msg.getData().getBoolean("buttonVisible") ? View.VISIBLE : View.INVISIBLE);

        // The achievements button also needs a connected game client.
        PremiVermeView.getAchieveButton(view).setVisibility((msg.getData().getBoolean("buttonVisible") && PremiVermeView.getGameClient(view).isConnected()) ? View.VISIBLE : View.INVISIBLE);
    }
}
