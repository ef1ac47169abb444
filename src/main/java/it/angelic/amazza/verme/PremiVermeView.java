package it.angelic.amazza.verme;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.TextView;

import it.angelic.Constants;
import it.angelic.PlayServicesHelper;

import org.icecuber.amazza.PreferenceHelper;

import unnamed.ScoreResultHandler;
import unnamed.VermeAchieveButtonListener;
import unnamed.VermeButtonListener;
import unnamed.VermeGestureListener;

/**
 * View for VermeThread
 */
public class PremiVermeView extends SurfaceView implements SurfaceHolder.Callback {

    private TextView textView;

    private TextView win1View;

    private TextView win2View;

    private Button button;

    private Button achieveButton;

    /**
     * The thread that actually draws the animation
     */
    private VermeThread thread;
    private Activity activity;

    private GestureDetector gestureDetector;
    private PlayServicesHelper gameClient;


    /**
     * Static accessors let the listener classes reach the private fields. The thread accessor
     * returns null outside the surface's lifetime.
     */
    public static TextView getTextView(PremiVermeView view) {
        return view.textView;
    }

    public static Button getButton(PremiVermeView view) {
        return view.button;
    }

    public static TextView getWin1View(PremiVermeView view) {
        return view.win1View;
    }

    public static TextView getWin2View(PremiVermeView view) {
        return view.win2View;
    }

    public static VermeThread getVermeThread(PremiVermeView view) {
        return view.thread;
    }
    public static PlayServicesHelper getGameClient(PremiVermeView view) {
        return view.gameClient;
    }

    public static Button getAchieveButton(PremiVermeView view) {
        return view.achieveButton;
    }

    public static Activity getActivity(PremiVermeView view) {
        return view.activity;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the gesture detector, which surfaceCreated rebuilds and
        // surfaceDestroyed clears. A touch in between is ignored.
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    /**
     * Window focus changes are ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }


    /**
     * Constructor for the View, called by the hosting activity, that
     * creates the instance but does not start a game.
     *
     * @param context the activity hosting the view
     * @param attrs   SurfaceView attributes such as the background color
     */
    public PremiVermeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        // register our interest in hearing about changes to our surface
        getHolder().addCallback(this);

        gestureDetector = new GestureDetector(context, new VermeGestureListener(this, null));

        // the thread is created and started in surfaceCreated()
        setFocusable(true); // make sure we get key events
    }


    /**
     * Fetches the animation thread corresponding to this PremiVermeView.
     *
     * @return the animation thread
     */
    public VermeThread getThread() {
        return thread;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setWin1View(TextView win1View) {
        this.win1View = win1View;
    }

    public void setWin2View(TextView win2View) {
        this.win2View = win2View;
    }

    public void setButton(Button button) {
        this.button = button;
        // Setting the button also attaches its click listener. Calling this again replaces the
        // listener.
        this.button.setOnClickListener(new VermeButtonListener(this));
    }

    public void setAchieveButton(Button achieveButton) {
        this.achieveButton = achieveButton;
        this.achieveButton.setOnClickListener(new VermeAchieveButtonListener(this));
    }

    /* Callback invoked when the surface dimensions change. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
        // No thread exists before surfaceCreated or after surfaceDestroyed, so the size is
        // forwarded only while one does.
        if (thread != null)
            thread.setSurfaceSize(width, height);

    }


    /* Callback invoked when the Surface has been created and is ready to be used. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A still-running thread is kept. A new one is built only when none exists or the old one
        // has finished, since a finished Thread cannot be restarted.
        if (thread == null || !thread.isAlive()) {
            gestureDetector = new GestureDetector(getContext(), new VermeGestureListener(this, null));
            PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
            // Each new thread gets its own score handler bound to this view and a fresh preference
            // helper.
            thread = new VermeThread(holder, getContext(), new ScoreResultHandler(this, preferenceHelper));
            // State and running flag are set before start(), so the thread sees them from its
            // first iteration.
            thread.setState(Constants.STATE_READY);
            thread.setRunning(true);

            thread.start();
        }
    }


    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // Nothing to stop if no thread was created or it was already torn down.
        if (thread == null)
            return;
        boolean retry = true;
        // Join until the thread has really exited. An interrupt is only logged and retried, so the
        // holder is not released while the thread may still draw.
        thread.setRunning(false);
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
                Log.e("View", "INTERRUPTED" + e);
            }
        }
        // Cleared so the next surfaceCreated passes its null check and starts a fresh thread.
        thread = null;
        gestureDetector=null;
    }

    public void setGameClient(PlayServicesHelper gameClient) {
        this.gameClient = gameClient;
    }
}
