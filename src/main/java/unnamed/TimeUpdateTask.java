package unnamed;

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
        VermeThread.setNextAppearTime(thread, System.currentTimeMillis() + VermeThread.nextRandomDelay(thread).longValue());
        // Only state 8 moves to 4; other states are left unchanged.
        if (VermeThread.getGameState(thread) == 8) {
            thread.setState(4);
        }
    }
}
