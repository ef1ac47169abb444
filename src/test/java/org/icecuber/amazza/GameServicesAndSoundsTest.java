/*
 * Checks wiring that the screens share. After setup, each screen's PlayServicesHelper must be
 * connected, after stop disconnected, and on a failed connection it must start the resolution's
 * intent sender from that screen. The worm thread must play its miss sound only while the mute
 * preference is off. Private fields are reached by reflection and chosen by their type.
 */
package org.icecuber.amazza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.android.gms.common.ConnectionResult;

import it.angelic.PlayServicesHelper;
import it.angelic.SoundManager;
import it.angelic.amazza.verme.VermeThread;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameServicesAndSoundsTest {

    /**
     * Returns the first field declared on the object's own class, not its superclasses, whose type
     * is exactly the one given; when several match, the choice follows reflection's order. Throws,
     * naming the type, when none matches.
     */
    private static Object field(Object owner, Class<?> type) throws IllegalAccessException {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field.get(owner);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    @Test
    public void eachScreenConnectsOnStartAndDisconnectsOnStop() throws IllegalAccessException {
        for (Class<? extends Activity> screen : List.of(PremiVermeGame.class, SchiacciaMeleGame.class,
                SimpleReflexGame.class, ViewRecorsActivity.class)) {
            // setup runs create, start and resume, so the helper must already be connected when
            // the next line checks it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            PlayServicesHelper helper = (PlayServicesHelper) field(controller.get(), PlayServicesHelper.class);
            assertTrue(screen.getSimpleName(), helper.isConnected());
            controller.pause().stop();
            assertFalse(screen.getSimpleName(), helper.isConnected());
            // Started again, a failed connection starts its resolution on the screen.
            controller.start();
            PendingIntent resolution = PendingIntent.getActivity(controller.get(), 0, new Intent("resolve"),
                    PendingIntent.FLAG_IMMUTABLE);
            // The failed result carries a resolution, so the screen must start that intent sender
            // for a result, which the shadow records.
            helper.onConnectionFailed(new ConnectionResult(4, resolution));
            assertEquals(screen.getSimpleName(), resolution.getIntentSender(),
                    shadowOf(controller.get()).getLastIntentSenderRequest().intentSender);
        }
    }

    @Test
    public void aMissSoundsUnlessMuted() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        for (boolean muted : new boolean[] {false, true}) {
            // commit writes before it returns, so the thread built next sees this value.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("mute", muted).commit();
            VermeThread thread = new VermeThread(new SurfaceView(context).getHolder(), context,
                    new Handler(Looper.getMainLooper()));
            // A down touch at 0,0 with no game running must count as a miss, playing
            // R.raw.schivato unless muted.
            thread.handleTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // Two reflective hops: first the thread's SoundManager, then that manager's SoundPool.
            SoundPool sounds = (SoundPool) field(field(thread, SoundManager.class), SoundPool.class);
            assertEquals(!muted, shadowOf(sounds).wasResourcePlayed(R.raw.schivato));
        }
    }
}
