/*
 * Start-button handler for the reflex game. It stores a random delay in the game and posts a
 * ReflexEnableTask on the game's handler to run after that delay. It then disables the start
 * button.
 */
package unnamed;

import android.view.View;

import java.util.Random;

import org.icecuber.amazza.SimpleReflexGame;

public final class ReflexDelayClickListener implements View.OnClickListener {
    final SimpleReflexGame game;

    private ReflexDelayClickListener(SimpleReflexGame game) {
        this.game = game;
    }

    // The second argument is not used
    public ReflexDelayClickListener(SimpleReflexGame game, ReflexDelayClickListener ignored) {
        this(game);
    }

    public void onClick(View v) {
        Random r = SimpleReflexGame.getRandom(game);
        // The delay is 300 to 2299 ms because nextInt(2000) yields 0..1999. For example, a draw of
        // 700 gives a wait of 1000 ms.
        SimpleReflexGame.setGoDelay(game, 300 + r.nextInt(2000));
        SimpleReflexGame.getHandler(game).postDelayed(new ReflexEnableTask(this), SimpleReflexGame.getGoDelay(game));
        // With start disabled, further clicks cannot post more enable tasks while one is pending.
        SimpleReflexGame.getStartButton(game).setEnabled(false);
    }
}
