package unnamed;

import it.angelic.Constants;
import it.angelic.amazza.verme.VermeThread;

/**
 * Sets the next appearance to now plus the thread's random delay.
 */
public class TimeUpdateTask implements Runnable {

    final VermeThread thread;

    public TimeUpdateTask(VermeThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        VermeThread.setNextAppearTime(thread, System.currentTimeMillis() + VermeThread.nextRandomDelay(thread));
        // Only a showing vegetable gives way to the running game; other states are left unchanged.
        if (VermeThread.getGameState(thread) == Constants.STATE_WAITING_FAKE) {
            thread.setState(Constants.STATE_RUNNING);
        }
    }
}
