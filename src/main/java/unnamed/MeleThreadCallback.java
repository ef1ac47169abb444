/*
 * Runs on the looper of the thread that created it and turns each bundle from the game thread into
 * UI changes. One visibility value is applied to all three text views, their texts are set with
 * missing win texts shown empty, and the restart, next and achievements buttons are shown or
 * hidden. When the game is finished and the client is connected, a positive totbrok score goes to
 * the current apple difficulty's leaderboard.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import it.angelic.PlayServicesHelper;
import it.angelic.amazza.mele.SchiacciaMeleView;

/**
 * Applies MeleThread's messages to the view's text views and buttons. The score of a finished
 * game goes to the apple leaderboard.
 */
public class MeleThreadCallback extends Handler {
    final SchiacciaMeleView view;

    public MeleThreadCallback(SchiacciaMeleView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        // A missing viz key reads as 0, which is View.VISIBLE.
        int vis = data.getInt("viz");
        SchiacciaMeleView.getTextView(view).setVisibility(vis);
        SchiacciaMeleView.getWin1View(view).setVisibility(vis);
        SchiacciaMeleView.getWin2View(view).setVisibility(vis);
        SchiacciaMeleView.getTextView(view).setText(data.getString("text"));
        // getString gives null for an absent key; the check turns that into empty text, so the
        // previous message's text is cleared.
        SchiacciaMeleView.getWin1View(view).setText(data.getString("win1text") == null ? "" : data.getString("win1text"));
        SchiacciaMeleView.getWin2View(view).setText(data.getString("win2text") == null ? "" : data.getString("win2text"));
        // Only a finished game's message carries buttonVisible.
        boolean finished = data.getBoolean("buttonVisible");
        PlayServicesHelper gameClient = SchiacciaMeleView.getGameClient(view);
        SchiacciaMeleView.getButton(view).setVisibility(finished ? View.VISIBLE : View.INVISIBLE);
        SchiacciaMeleView.getNextButton(view).setVisibility(data.getBoolean("buttonNextVisible") ? View.VISIBLE : View.INVISIBLE);
        // Achievements need both a finished game and a live connection, because the achievements
        // listener asks the client for its intent.
        SchiacciaMeleView.getAchieveButton(view).setVisibility(finished && gameClient.isConnected() ? View.VISIBLE : View.INVISIBLE);
        int score = data.getInt("totbrok");
        // A score of 0, or an absent key read as 0, is never submitted.
        if (finished && score > 0 && gameClient.isConnected()) {
            gameClient.getClient().submitScore(SchiacciaMeleView.getPreferenceHelper(view).getAppleLeaderBoardKey(), score);
        }
    }
}
