/*
 * Drives the app from a step script: start() launches the launcher, then passes each step to
 * step(), which acts on the top of a stack of screens, idles the main looper, pops a screen that
 * finished and pushes any app activity the step started. find() and print() walk the view trees
 * that roots() returns, with a showing dialog ahead of the top screen's window. Screen implements
 * SurfaceHolder so that game threads locking and posting canvases leave behind the rectangle of
 * each bitmap they drew, which touch:sprite and the game tests use to aim their touches. pass and
 * passUntil move real time and the looper's clock forward together, in 10 ms slices.
 */
package org.icecuber.amazza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs AMazzaLauncher in Robolectric, its host here, and plays the device's part for
 * the steps in the system property "steps", separated by ';':
 * press:LABEL (clicks that button), surface:WxH (creates the game surface at that size),
 * touch:X,Y or touch:sprite (touches the surface there, or on the largest image of the last frame),
 * tap:LABEL (touches that view), wait:MS (lets time pass), back (closes the screen).
 * The game surfaces draw for real (native graphics), so the places of their images can be shown.
 * After each step it prints what the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AMazzaStart {
    /**
     * Stack of open activities; steps act on the top one and show() describes it. A step that
     * starts a named activity pushes it, and finishing the acting screen pops it.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Every surface created by surface: steps, in order; touch: uses the last one, print() matches
     * them to their views and start() destroys them all at the end.
     */
    private final List<Screen> surfaces = new ArrayList<>();
    /**
     * Text of the last toast printed, so that show() prints a toast only when its text differs
     * from the previous one.
     */
    private String lastToast;

    @Test
    public void start() {
        screens.push(Robolectric.buildActivity(AMazzaLauncher.class).setup().get());
        show("start");
        // With the property unset, the empty default splits into one blank entry that the blank
        // check skips, so only the start screen is shown.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                step(step.trim());
                show(step.trim());
            }
        }
        // Each surface is destroyed only after all steps have run, so every callback gets
        // surfaceDestroyed.
        for (Screen surface : surfaces) {
            surface.destroy();
        }
    }

    private void step(String step) {
        String arg = step.substring(step.indexOf(':') + 1);
        // Captured before the step acts, so the finishing check and the started-intent lookup
        // below refer to this screen even after the stack changes.
        Activity activity = screens.peek();
        if (step.startsWith("press:")) {
            find(Button.class, arg).performClick();
        } else if (step.startsWith("tap:")) {
            // The touch lands at 1,1 in the found view's own coordinates, just inside its top-left
            // corner.
            touch(find(View.class, arg), 1, 1);
        } else if (step.startsWith("surface:")) {
            String[] size = arg.split("x");
            // A null label makes find() return the first shown SurfaceView in tree order; an
            // argument of 480x800 gives width 480 and height 800.
            surfaces.add(new Screen((SurfaceView) find(SurfaceView.class, null),
                    Integer.parseInt(size[0]), Integer.parseInt(size[1])));
        } else if (step.startsWith("touch:")) {
            // An earlier surface: step is required; with none, get(-1) throws.
            Screen surface = surfaces.get(surfaces.size() - 1);
            Rect sprite = surface.largestSprite();
            String[] at = arg.split(",");
            // When the last frame holds no opaque image, touch:sprite does nothing instead of
            // trying to parse "sprite" as coordinates.
            if (arg.equals("sprite") && sprite != null) {
                touch(surface.view, sprite.centerX(), sprite.centerY());
            } else if (!arg.equals("sprite")) {
                touch(surface.view, Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            }
        } else if (step.startsWith("wait:")) {
            pass(Long.parseLong(arg));
        } else if (step.equals("back")) {
            activity.finish();
        }
        // Runs the work the step posted to the main thread before checking whether the screen
        // finished or started another.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.isFinishing()) {
            screens.pop();
        }
        // An intent naming a component is built as that activity with the intent itself, so its
        // extras reach the new screen; an intent without a component is only printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                screens.push(Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        } else if (next != null) {
            System.out.println("  asks the system for: " + next);
        }
        // Lets the newly built screen's posted work run before show() prints it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the roots in order, so a showing dialog's views win over the screen behind it; when
     * nothing matches it throws, naming the label or, for a null label, the type.
     */
    private <T extends View> T find(Class<T> type, String label) {
        for (View root : roots()) {
            T found = find(root, type, label);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("nothing shows " + (label == null ? type.getSimpleName() : label));
    }

    /**
     * Depth-first, parent before children: a view matches when it is shown, of the wanted type
     * and, if a label is given, a TextView (Buttons included) whose text equals the label exactly.
     */
    private static <T extends View> T find(View view, Class<T> type, String label) {
        if (view.isShown() && type.isInstance(view) && (label == null
                || view instanceof TextView && label.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // Only the most recent dialog is looked at, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(screens.peek().getWindow().getDecorView());
        return roots;
    }

    private void show(String step) {
        System.out.println("after " + step + ": " + screens.peek().getClass().getSimpleName());
        for (View root : roots()) {
            print(root);
        }
        // A later toast with the same text as the one last printed is not printed again.
        if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(lastToast)) {
            lastToast = ShadowToast.getTextOfLatestToast();
            System.out.println("  toast: " + lastToast);
        }
    }

    private void print(View view) {
        // Skipping a hidden view skips its whole subtree, since isShown is false for every
        // descendant of a view that is not shown.
        if (!view.isShown()) {
            return;
        }
        // Button is tested before TextView because Button extends TextView; buttons print in
        // brackets even with empty text.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Continuation lines of multi-line text get the same two-space indent.
            System.out.println("  " + ((TextView) view).getText().toString().trim().replace("\n", "\n  "));
        }
        // A game surface's view also lists each image of its last frame, with size, centre and "
        // fading" when the paint alpha was below 255.
        for (Screen surface : surfaces) {
            if (surface.view == view) {
                for (Sprite sprite : surface.lastFrame) {
                    System.out.println("  image " + sprite.place.width() + "x" + sprite.place.height() + " at "
                            + sprite.place.centerX() + "," + sprite.place.centerY() + (sprite.alpha < 255 ? " fading" : ""));
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A touch at x y on the view: down, then up. */
    public static void touch(View view, float x, float y) {
        // Both events share the down time; the up carries an event time 50 ms later but is
        // dispatched right away.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets time pass, running the main looper's messages as they fall due. */
    public static void pass(long millis) {
        // The real sleep lets game threads run on the wall clock while idleFor moves the looper's
        // clock by the same 10 ms; millis rounds up to whole slices, so 25 passes 30 ms and 0
        // passes none.
        for (long passed = 0; passed < millis; passed += 10) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on, so the looper still
                // advances.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Lets time pass until the condition holds, for at most maxMillis; tells whether it held. */
    public static boolean passUntil(BooleanSupplier condition, long maxMillis) {
        // The condition is checked before each slice and once more after the loop, so one that
        // turns true in the last slice still returns true; a maxMillis of 0 only evaluates it.
        for (long passed = 0; passed < maxMillis && !condition.getAsBoolean(); passed += 10) {
            pass(10);
        }
        return condition.getAsBoolean();
    }

    /** An image drawn on the surface, where and how opaque. */
    public record Sprite(Rect place, int alpha) {
    }

    /**
     * The device's surface of a game view: created and sized as a device does, it gives the game
     * thread a canvas 60 times a second and keeps where the images of the last frame were drawn.
     */
    public static class Screen implements SurfaceHolder {
        public final SurfaceView view;
        private final int width;
        private final int height;
        private final Bitmap bitmap;
        /**
         * List filled by the frame that is being drawn; unlockCanvasAndPost publishes it as
         * lastFrame.
         */
        private List<Sprite> drawing = new ArrayList<>();
        /**
         * Volatile because the game thread writes it and the test thread reads it; a posted list
         * is not added to again, since each lockCanvas starts a new one.
         */
        public volatile List<Sprite> lastFrame = new ArrayList<>();

        public Screen(SurfaceView view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Every callback receives surfaceCreated before any of them receives surfaceChanged
            // with the size.
            for (Callback callback : callbacks()) {
                callback.surfaceCreated(this);
            }
            for (Callback callback : callbacks()) {
                callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
            }
        }

        /** The view's own callback first, as it was added first. */
        private List<Callback> callbacks() {
            // Copied, so removing and reinserting the view leaves the shadow's own list as it was.
            List<Callback> callbacks = new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks());
            // The view must implement Callback or this cast throws; removing it first keeps it
            // from appearing twice once it is put at the head.
            callbacks.remove((Callback) view);
            callbacks.add(0, (Callback) view);
            return callbacks;
        }

        /**
         * Sends surfaceDestroyed to each callback, the view first; the tests call it in teardown
         * and before making a new Screen for the same view.
         */
        public void destroy() {
            for (Callback callback : callbacks()) {
                callback.surfaceDestroyed(this);
            }
        }

        /** The largest opaque image of the last frame: what a player would touch. */
        public Rect largestSprite() {
            Rect largest = null;
            for (Sprite sprite : lastFrame) {
                Rect place = sprite.place;
                // Faded images are skipped, and the strict comparison keeps the earliest drawn of
                // equal areas: a 64x64 image (4096) beats one of 48x80 (3840). An empty frame, or
                // one holding only faded images, gives null.
                if (sprite.alpha == 255 && (largest == null || place.width() * place.height() > largest.width() * largest.height())) {
                    largest = place;
                }
            }
            return largest;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            try {
                // The 16 ms sleep paces a game thread that draws in a loop to about 60 frames a
                // second.
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            final List<Sprite> frame = new ArrayList<>();
            // A new list for each frame, so a frame posted earlier is not changed by later
            // drawing.
            drawing = frame;
            return new Canvas(bitmap) {
                @Override
                public void drawBitmap(Bitmap image, Rect src, Rect dst, Paint paint) {
                    // Only this drawBitmap overload is recorded, with a copy of dst so later
                    // changes to the caller's Rect don't move the sprite; a null paint counts as
                    // opaque. All other drawing goes to the bitmap and leaves no sprite.
                    frame.add(new Sprite(new Rect(dst), paint == null ? 255 : paint.getAlpha()));
                }
            };
        }

        @Override
        public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // The canvas passed in is not checked: whatever the most recent lockCanvas started
            // becomes the posted frame.
            lastFrame = drawing;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, width, height);
        }

        // The rest of a device's holder has nothing to do here.
        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public boolean isCreating() {
            // Creation is finished within the constructor.
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Surface getSurface() {
            return null;
        }
    }
}
