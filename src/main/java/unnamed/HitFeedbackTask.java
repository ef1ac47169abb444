package unnamed;

import android.os.Handler;

import it.angelic.Constants;
import it.angelic.amazza.verme.VermeThread;

/**
 * Posted right after a hit. It waits while the squashed sprite fades in, then puts a thread still
 * in the hit state back to running so the worm comes back.
 */
public class HitFeedbackTask implements Runnable {

    final VermeThread thread;
    private boolean waited;

    public HitFeedbackTask(VermeThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (!waited) {
            waited = true;
            new Handler().postDelayed(this, Constants.HIT_TIME_MSEC);
        } else if (VermeThread.getGameState(thread) == Constants.STATE_HIT) {
            thread.setState(Constants.STATE_RUNNING);
        }
    }
}
