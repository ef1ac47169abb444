/*
 * Runs on the given Looper and adds each message's Intent, carried in Message.obj, to messaging.b.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmIntentHandler extends Handler {
    final GoogleCloudMessaging messaging;

    public GcmIntentHandler(GoogleCloudMessaging googleCloudMessaging, Looper looper) {
        super(looper);
        this.messaging = googleCloudMessaging;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast expects obj to be an Intent; any other non-null object throws
        // ClassCastException.
        Intent serviceIntent = (Intent) msg.obj;
        this.messaging.b.add(serviceIntent);
    }
}
