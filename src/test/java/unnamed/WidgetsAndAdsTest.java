/*
 * Robolectric tests that drive the project's +1 click handler and toggle, GCM message handler,
 * posted ad tasks, ad listener relay, web view dialog listeners and device profile. JUnit builds a
 * new instance for each test, so each test gets a fresh activity, button and seen list. The seen
 * list records, in call order, what the callbacks receive, and most tests end by comparing it as a
 * whole.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import com.google.ads.AdRequest$ErrorCode;
import com.google.ads.c;
import com.google.ads.e;
import com.google.ads.f;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.internal.dz;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndAdsTest {
    /**
     * Built and created through Robolectric so that views can be made and started intents can be
     * read back from its shadow.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    /**
     * Assertions compare the entire list, so an extra or missing call, or a change of order, fails
     * the test.
     */
    private final List<Object> seen = new ArrayList<>();

    private final Intent intent = new Intent("plus.one");
    /**
     * The override only records "bk", letting the toggle test count how often the button's bk is
     * reached.
     */
    private final dz button = new dz(activity) {
        @Override
        public void bk() {
            seen.add("bk");
        }
    };

    {
        // The instance initializer runs after the field initializers above it, so activity and
        // intent already exist here; request code 9 is what the first test expects back.
        button.hw = new View(activity);
        button.hy = new View(activity);
        button.hF = new dz.Action(intent);
        button.ht = 9;
    }

    // A click on the +1 view starts its intent for a result with the button's request code.
    @Test
    public void plusOneClickStartsTheIntentForResult() {
        // With a null listener the click must start the intent itself, for a result.
        new PlusOneClickHandler(button, null).onClick(button.hw);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(9, started.requestCode);
    }

    @Test
    public void plusOneClickGoesToTheListenerAndIgnoresOtherViews() {
        // With a listener, the expected trace is: hy passes the intent, the unrelated view adds
        // nothing, and hw with hF cleared passes null, giving [intent, null].
        PlusOneClickHandler handler = new PlusOneClickHandler(button, seen::add);
        handler.onClick(button.hy);
        handler.onClick(new View(activity));
        button.hF = null;
        handler.onClick(button.hw);
        assertEquals(Arrays.asList(intent, null), seen);
        // Checks that getNextStartedActivity returns null after these clicks.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstToggleOnlyMarksTheButtonThenToggles() {
        ToggleCompoundButton toggle = new ToggleCompoundButton(button, activity);
        // The first toggle must set hs yet leave the view unchecked; only the second toggle checks
        // it, and bk is reached exactly once over both.
        toggle.toggle();
        assertTrue(button.hs);
        assertFalse(toggle.isChecked());
        toggle.toggle();
        assertTrue(toggle.isChecked());
        assertEquals(Arrays.asList("bk"), seen);
    }

    @Test
    public void gcmHandlerQueuesEachMessagesIntent() {
        GoogleCloudMessaging messaging = new GoogleCloudMessaging();
        // Message what 0 carries the intent as obj; idling the main looper runs it before the
        // queue is read.
        new GcmIntentHandler(messaging, Looper.getMainLooper()).obtainMessage(0, intent).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(intent), new ArrayList<>(messaging.b));
    }

    // The posted tasks make their calls on the controller's manager.
    @Test
    public void adTasksCallTheControllersManager() {
        c listener = new c() { };
        e controller = new e(listener);
        // The manager is fetched once and read after each task, because every task's run() acts on
        // this same object synchronously.
        e.Manager manager = e.b(controller);
        View view = new View(activity);
        f shown = new f();
        new AdShowTask(controller, view, shown).run();
        // The show task must pass the controller's own listener and an immediate flag of true.
        assertEquals(Arrays.asList(view, listener, shown, true),
                Arrays.asList(manager.view, manager.listener, manager.request, manager.immediate));
        f requested = new f();
        new AdRequestTask(controller, requested, false).run();
        // A later request replaces both the request and the flag set by the show task.
        assertEquals(Arrays.asList(requested, false), Arrays.asList(manager.request, manager.immediate));
        new AdPauseTask(controller).run();
        assertTrue(manager.paused);
        new AdResumeTask(controller).run();
        assertFalse(manager.paused);
        c failed = new c() { };
        new AdErrorTask(controller, failed).run();
        assertSame(failed, manager.failedListener);
        new AdDestroyTask(controller).run();
        assertTrue(manager.destroyed);
    }

    @Test
    public void adListenerAdapterRelaysEventsAsTheAdapter() {
        AdRequest$ErrorCode code = new AdRequest$ErrorCode("no fill");
        // Each proxied call records name, argument count, whether the first argument is
        // seen.get(0), and whether the second is the error code; for example, failure yields
        // "onFailedToReceiveAd2truetrue".
        AdMobAdapter adapter = new AdMobAdapter((AdMobAdapter.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdMobAdapter.Listener.class}, (proxy, method, args) -> seen.add(method.getName() + args.length
                        + (args[0] == seen.get(0)) + (args.length > 1 && args[1] == code))));
        // Must come before the relay calls, because the proxy compares against seen.get(0).
        seen.add(adapter);
        AdListenerAdapter relay = new AdListenerAdapter(adapter, null);
        relay.onReceiveAd(null);
        relay.onFailedToReceiveAd(null, code);
        relay.onPresentScreen(null);
        relay.onDismissScreen(null);
        relay.onLeaveApplication(null);
        assertEquals(Arrays.asList(adapter, "onReceivedAd1truefalse", "onFailedToReceiveAd2truetrue",
                "onPresentScreen1truefalse", "onDismissScreen1truefalse", "onLeaveApplication1truefalse"), seen);
    }

    // The ad web view's dialogs answer the page: confirm, cancel, or the prompt's text at click time.
    @Test
    public void jsDialogListenersAnswerThePage() {
        // Prompt results record their string answer, plain results their boolean.
        JsResult.ResultReceiver receiver = result -> seen.add(result instanceof JsPromptResult
                ? ((JsPromptResult) result).getStringResult() : result.getResult());
        new JsConfirmClickListener(new JsResult(receiver)).onClick(null, 0);
        EditText input = new EditText(activity);
        JsPromptConfirmClickListener confirm = new JsPromptConfirmClickListener(new JsPromptResult(receiver), input);
        // The text is set after the listener is built, yet "typed" arrives, so the text is read
        // when the click happens.
        input.setText("typed");
        confirm.onClick(null, 0);
        assertEquals(Arrays.asList(true, "typed"), seen);
        // One result per cancel path, in the order of the four calls below.
        JsResult[] cancelled = {new JsResult(receiver), new JsResult(receiver), new JsPromptResult(receiver),
                new JsPromptResult(receiver)};
        new JsCancelClickListener(cancelled[0]).onClick(null, 0);
        new JsCancelListener(cancelled[1]).onCancel(null);
        new JsPromptCancelClickListener((JsPromptResult) cancelled[2]).onClick(null, 0);
        new JsPromptCancelListener((JsPromptResult) cancelled[3]).onCancel(null);
        for (JsResult result : cancelled) {
            assertTrue(shadowOf(result).wasCancelled());
        }
    }

    // Board, device and brand decide equality and the hash; null fields equal only null.
    @Test
    public void deviceProfilesCompareBoardDeviceAndBrand() {
        DeviceProfile x86 = new DeviceProfile("unknown", "generic_x86", "Android");
        assertEquals(DeviceProfile.GENERIC_X86, x86);
        assertEquals(DeviceProfile.GENERIC_X86.hashCode(), x86.hashCode());
        assertNotEquals(DeviceProfile.GENERIC, x86);
        assertEquals(new DeviceProfile(Build.BOARD, Build.DEVICE, Build.BRAND), DeviceProfile.DEFAULT);
        DeviceProfile noBoard = new DeviceProfile(null, "d", "b");
        assertEquals(noBoard, new DeviceProfile(null, "d", "b"));
        // A null board adds 0, so the hash is the sum of the two other fields' hashes.
        assertEquals("d".hashCode() + "b".hashCode(), noBoard.hashCode());
        assertNotEquals(noBoard, new DeviceProfile("x", "d", "b"));
        // Checked in both directions so that equality stays symmetric when null is on either side.
        assertNotEquals(new DeviceProfile("x", "d", "b"), noBoard);
        assertNotEquals(x86, "unknown");
    }
}
