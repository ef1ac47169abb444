/*
 * Tests a lifecycle bridge that replays queued actions, an error dialog's click, an image loading
 * task, two weak image callbacks that work with ImageManager's receiver map, and a memory trimmer
 * for an LRU cache. The image tests share one ImageManager, plus a URI and a drawable. Callbacks
 * are added to the manager's map through ImageManager.d, and the tests then check that the
 * callbacks remove themselves from it. The PNG helper writes a real image file and opens it
 * read-only for the decoding tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$ImageReceiver;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.internal.af;
import com.google.android.gms.internal.bb;
import com.google.android.gms.internal.dt;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleAndImagesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private final ImageManager manager = new ImageManager(context);
    /**
     * The tests add to ImageManager.d(manager) and check this field, which relies on both being
     * the same map.
     */
    private final Map<?, ImageManager$ImageReceiver> receivers = ImageManager.d(manager);
    private final Uri uri = Uri.parse("content://img/1");
    private final Drawable drawable = new ColorDrawable(1);

    // Once the delegate exists, the queued calls replay on it in queue order and the queue empties.
    @Test
    public void bridgeReplaysTheQueuedCallsOnTheNewDelegate() {
        bb helper = new bb();
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new View(context));
        View created = new View(context);
        Bundle saved = new Bundle();
        // Records each method name plus whether its last argument is the saved bundle, or true
        // when there are no arguments. For onCreateView it returns the created view.
        LifecycleDelegate delegate = (LifecycleDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleDelegate.class}, (proxy, method, args) -> {
                    seen.add(method.getName() + (args == null || args[args.length - 1] == saved));
                    return method.getName().equals("onCreateView") ? created : null;
                });
        // bb.a(helper) is the pending queue; four actions are queued in lifecycle order.
        bb.a(helper).addAll(Arrays.asList(new InflateAction(helper, null, null, saved), new CreateAction(helper, saved),
                new CreateViewAction(helper, frame, LayoutInflater.from(context), frame, saved), new ResumeAction(helper)));
        // The frame starts with one stale child. Afterward it holds only the delegate's view, so
        // replaying the create-view action replaced the frame's contents.
        new LifecycleDelegateBridge(helper).a(delegate);
        assertEquals(Arrays.asList("onInflatetrue", "onCreatetrue", "onCreateViewtrue", "onResumetrue"), seen);
        assertTrue(bb.a(helper).isEmpty());
        assertEquals(1, frame.getChildCount());
        assertSame(created, frame.getChildAt(0));
        assertSame(delegate, bb.b(helper));
    }

    @Test
    public void errorDialogClickStartsTheInstallIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // With these arguments the click starts a market VIEW intent for the Play services
        // package.
        new ErrorDialogClickListener(new bb(), activity, 2).onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.google.android.gms", started.getDataString());
    }

    /**
     * Writes a blank PNG of the given size to a temp file and opens it read-only.
     */
    private ParcelFileDescriptor png(int width, int height) throws Exception {
        File file = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ClientNotifiersTest.descriptor(file);
    }

    // The task decodes and scales the descriptor's image, then shows it on the main thread.
    @Test
    public void imageLoadTaskDecodesScalesAndShowsTheBitmap() throws Exception {
        dt view = new dt(context);
        ParcelFileDescriptor descriptor = png(40, 20);
        // The inline executor decodes on the test thread. Idling the main looper then runs the
        // step that shows the bitmap, so the result can be checked synchronously.
        new ImageLoadTask(view, 2).executeOnExecutor(Runnable::run, new ParcelFileDescriptor[] {descriptor});
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = dt.b(view);
        // A sample size of 2 halves each side, so 40x20 becomes 20x10. The descriptor is closed
        // once decoding ends.
        assertEquals("20x10", shown.getWidth() + "x" + shown.getHeight());
        assertFalse(descriptor.getFileDescriptor().valid());
        assertTrue(view.getDrawable() != null);
    }

    @Test
    public void imageLoadTaskKeepsTheSizeWithoutSampleSize() throws Exception {
        // A sample size of 0 leaves the image at its full 40x20.
        Bitmap bitmap = new ImageLoadTask(new dt(context), 0).decodeBitmap(new ParcelFileDescriptor[] {png(40, 20)});
        assertEquals("40x20", bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    // The view only takes a loaded image for the URI its receiver waits on.
    @Test
    public void weakImageViewCallbackChecksTheReceiversUri() {
        ImageView view = new ImageView(context);
        WeakImageViewCallback callback = new WeakImageViewCallback(manager, view, 0, null);
        ImageManager.d(manager).put(callback, new ImageManager$ImageReceiver(uri));
        callback.onImageLoaded(Uri.parse("content://img/2"), drawable);
        assertNull(view.getDrawable());
        assertTrue(receivers.isEmpty());
        ImageManager.d(manager).put(callback, new ImageManager$ImageReceiver(uri));
        callback.onImageLoaded(uri, drawable);
        assertSame(drawable, view.getDrawable());
    }

    // Every URI clears the view to the placeholder; only a null one detaches and returns false.
    @Test
    public void weakImageViewCallbackEmptyUriAndSetImageDetachFromTheReceiver() {
        ImageView view = new ImageView(context);
        // A starting drawable makes the clearing visible. Placeholder 0 clears the view to no
        // drawable.
        view.setImageDrawable(new ColorDrawable(2));
        WeakImageViewCallback callback = new WeakImageViewCallback(manager, view, 0, null);
        ImageManager$ImageReceiver receiver = new ImageManager$ImageReceiver(null);
        receiver.holders.add(callback);
        ImageManager.d(manager).put(callback, receiver);
        // A non-null URI returns true and clears the view, but keeps the callback among the
        // receiver's holders. A null URI returns false and removes it.
        assertTrue(callback.handleEmptyUri(uri));
        assertNull(view.getDrawable());
        assertEquals(1, receiver.holders.size());
        assertFalse(callback.handleEmptyUri(null));
        assertTrue(receiver.holders.isEmpty());
        ImageManager.d(manager).put(callback, receiver);
        receiver.holders.add(callback);
        // setImage shows the drawable and detaches from both the receiver's holders and the
        // manager's map.
        callback.setImage(null, drawable);
        assertSame(drawable, view.getDrawable());
        assertTrue(receiver.holders.isEmpty() && receivers.isEmpty());
    }

    @Test
    public void weakListenerCallbackPassesImagesAndOnlyANullUriToItsListener() {
        // A load passes the URI and the drawable to the listener. Only handleEmptyUri(null) also
        // reaches it, as "null:null", and that call returns false.
        WeakListenerImageCallback callback = new WeakListenerImageCallback(manager,
                (uri, drawable) -> seen.add(uri + ":" + drawable), 0, null);
        ImageManager.d(manager).put(callback, new ImageManager$ImageReceiver(null));
        callback.onImageLoaded(uri, drawable);
        assertTrue(receivers.isEmpty());
        assertTrue(callback.handleEmptyUri(uri));
        assertFalse(callback.handleEmptyUri(null));
        assertEquals(Arrays.asList(uri + ":" + drawable, "null:null"), seen);
    }

    @Test
    public void lruCacheTrimmerFollowsTheMemoryLevels() {
        // Capacity 10. Each round puts the same five keys again, so the cache holds 5 before every
        // trim.
        af<Uri, WeakReference<Drawable.ConstantState>> cache = new af<>(10);
        LruCacheTrimmer trimmer = new LruCacheTrimmer(cache);
        List<Integer> sizes = new ArrayList<>();
        int[] levels = {ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
                ComponentCallbacks2.TRIM_MEMORY_MODERATE, -1};
        for (int level : levels) {
            for (int i = 0; i < 5; i++) {
                cache.put(Uri.parse("content://" + i), new WeakReference<>(null));
            }
            if (level < 0) {
                trimmer.onLowMemory();
            } else {
                trimmer.onTrimMemory(level);
            }
            sizes.add(cache.size());
        }
        // UI_HIDDEN keeps all 5 entries, BACKGROUND trims down to 2, and both MODERATE and
        // onLowMemory empty the cache.
        assertEquals(Arrays.asList(5, 2, 0, 0), sizes);
    }
}
