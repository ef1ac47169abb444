package it.angelic.amazza.mele;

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

import it.angelic.PlayServicesHelper;

import org.icecuber.amazza.PreferenceHelper;

import unnamed.MeleAchieveButtonListener;
import unnamed.MeleButtonListener;
import unnamed.MeleGestureListener;
import unnamed.MeleNextButtonListener;
import unnamed.MeleThreadCallback;

/**
 * View for MeleThread
 */
public class SchiacciaMeleView extends SurfaceView implements SurfaceHolder.Callback {

    private TextView textView;

    private TextView win1View;

    private TextView win2View;

    private Button button;

    private Button nextButton;

    private Button achieveButton;

    /**
     * The thread that actually draws the animation
     */
    private MeleThread thread;
    private Activity activity;
    private PreferenceHelper preferenceHelper;
    private PlayServicesHelper gameClient;
    private GestureDetector gestureDetector;

    /**
     * Static accessors let the listener classes reach the private fields. Each returns null until
     * its setter has run, and the thread accessor returns null outside the surface's lifetime.
     */
    public static TextView getTextView(SchiacciaMeleView view) {
        return view.textView;
    }

    public static Button getButton(SchiacciaMeleView view) {
        return view.button;
    }

    public static Button getNextButton(SchiacciaMeleView view) {
        return view.nextButton;
    }

    public static Button getAchieveButton(SchiacciaMeleView view) {
        return view.achieveButton;
    }

    public static TextView getWin1View(SchiacciaMeleView view) {
        return view.win1View;
    }

    public static TextView getWin2View(SchiacciaMeleView view) {
        return view.win2View;
    }

    public static Activity getActivity(SchiacciaMeleView view) {
        return view.activity;
    }

    public static MeleThread getMeleThread(SchiacciaMeleView view) {
        return view.thread;
    }

    public static PreferenceHelper getPreferenceHelper(SchiacciaMeleView view) {
        return view.preferenceHelper;
    }

    public static PlayServicesHelper getGameClient(SchiacciaMeleView view) {
        return view.gameClient;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector. The detector is rebuilt in surfaceCreated and
        // cleared in surfaceDestroyed, and a touch in between is ignored.
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    /**
     * Constructor for the View, called by the hosting activity, that
     * creates the instance but does not start a game.
     *
     * @param context the activity hosting the view
     * @param attrs   SurfaceView attributes such as the background color
     */
    public SchiacciaMeleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        // register our interest in hearing about changes to our surface
        getHolder().addCallback(this);

        // Built here as well as in surfaceCreated, so touches have a detector before the surface
        // exists.
        gestureDetector = new GestureDetector(context, new MeleGestureListener(this, null));
        preferenceHelper = new PreferenceHelper(context);

        // the thread is created and started in surfaceCreated()
        setFocusable(true); // make sure we get key events
    }


    /**
     * Fetches the animation thread corresponding to this SchiacciaMeleView.
     *
     * @return the animation thread
     */
    public MeleThread getThread() {
        return thread;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thread exists only between surfaceCreated and surfaceDestroyed, so a size change
        // outside that window is not forwarded.
        if (thread != null)
            thread.setSurfaceSize(w, h);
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
        this.button.setOnClickListener(new MeleButtonListener(this));
    }

    public void setNextButton(Button nextButton) {
        this.nextButton = nextButton;
        this.nextButton.setOnClickListener(new MeleNextButtonListener(this));
    }

    public void setAchieveButton(Button achieveButton) {
        this.achieveButton = achieveButton;
        this.achieveButton.setOnClickListener(new MeleAchieveButtonListener(this));
    }

    /* Callback invoked when the Surface has been created and is ready to be used. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // start the thread here so that we don't busy-wait in run()
        // waiting for the surface to be created
        gestureDetector = new GestureDetector(getContext(), new MeleGestureListener(this, null));


        // A new thread is built on every surface creation because a Java Thread cannot be started
        // twice. The previous one is joined and dropped in surfaceDestroyed.
        thread = new MeleThread(holder, getContext(),
                new MeleThreadCallback(this));
            // State and running flag are set before start(), so the thread sees them from its
            // first iteration.
            thread.setState(MeleThread.STATE_READY);
            thread.setRunning(true);
            // The game client is optional and connects only if setGameClient ran before the
            // surface was created.
            if (gameClient!=null) {
                gameClient.connect();
            }
            thread.start();
    }


    /* Callback invoked when the surface dimensions change. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
        // SurfaceHolder always calls surfaceChanged after surfaceCreated, so the thread is set
        // here.
        thread.setSurfaceSize(width, height);
    }

    /* Callback invoked when the Surface has been destroyed and must no longer
    * be touched. WARNING: after this method returns, the SurfaceHolder must
    * never be touched again!
      */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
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
        // References are dropped so the next surfaceCreated builds a fresh thread and detector.
        thread = null;
        gestureDetector = null;
        // Paired with the connect() in surfaceCreated.
        if (gameClient!=null)
        	gameClient.disconnect();
    }


    public void setGameClient(PlayServicesHelper gameClient) {
        this.gameClient = gameClient;
    }
}
