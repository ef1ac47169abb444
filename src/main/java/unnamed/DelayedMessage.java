package unnamed;

import android.os.Bundle;
import android.os.Message;

import it.angelic.amazza.mele.MeleThread;

/**
 * Sends the given message, with the given data, through the thread's handler when run.
 */
public class DelayedMessage implements Runnable {
    final MeleThread thread;
    private final Message message;
    private final Bundle data;

    public DelayedMessage(MeleThread thread, Message message, Bundle data) {
        this.thread = thread;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        message.setData(data);
        MeleThread.getHandler(thread).sendMessage(message);
    }
}
