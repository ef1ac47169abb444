package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.icecuber.amazza.SimpleReflexGame;

public final class ReflexTouchListener implements View.OnTouchListener {

    final SimpleReflexGame game;

    private ReflexTouchListener(SimpleReflexGame game) {
        this.game = game;
    }

    // The second argument is not used
    public ReflexTouchListener(SimpleReflexGame game, ReflexTouchListener ignored) {
        this(game);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press counts. The result uses the current time, then wait is shown and attempts
        // grow by one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SimpleReflexGame.invokeOutputResult(this.game, System.currentTimeMillis());
            SimpleReflexGame.invokeShowWait(this.game);
            SimpleReflexGame.setAttemptCount(this.game, SimpleReflexGame.getAttemptCount(this.game) + 1L);
        }
        // Returning false lets the view's own touch handling run too.
        return false;
    }
}
