/*
 * Checks PlayServicesHelper.onConnectionFailed on Robolectric activities. A result with no pending
 * intent starts nothing, and the first one with a pending intent is launched through the activity
 * with the error code as request code. A later failure does not launch another, and a send that
 * throws does not escape.
 */
package it.angelic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesHelperTest {

    private static PendingIntent pending(Activity activity, String action) {
        // FLAG_IMMUTABLE is needed when creating a PendingIntent on recent Android; the action
        // string only keeps the intents distinct.
        return PendingIntent.getActivity(activity, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void startsOneResolutionAndOnlyLogsLaterFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        PlayServicesHelper helper = new PlayServicesHelper(activity);

        // Without a pending intent there is nothing to start.
        helper.onConnectionFailed(new ConnectionResult(7, null));
        assertNull(shadow.getLastIntentSenderRequest());

        PendingIntent first = pending(activity, "first");
        helper.onConnectionFailed(new ConnectionResult(4, first));
        ShadowActivity.IntentSenderRequest started = shadow.getLastIntentSenderRequest();
        assertEquals(first.getIntentSender(), started.intentSender);
        // The request code equals the connection result's error code, 4 here.
        assertEquals(4, started.requestCode);

        helper.onConnectionFailed(new ConnectionResult(4, pending(activity, "second")));
        // assertSame on the request object shows no new request was recorded, so the second intent
        // was never started.
        assertSame(started, shadow.getLastIntentSenderRequest());

        // A resolution that cannot be sent is logged, not thrown.
        Activity refusing = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(refusing).setThrowIntentSenderException(true);
        // There is no assertion: the test passes as long as this call returns without throwing.
        new PlayServicesHelper(refusing).onConnectionFailed(new ConnectionResult(4, pending(refusing, "third")));
    }
}
