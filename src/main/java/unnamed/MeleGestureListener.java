package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import it.angelic.amazza.mele.SchiacciaMeleView;

/**
 * Passes touches to the game thread. A haptic pulse plays only when an apple was smashed.
 */
public class MeleGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SchiacciaMeleView view;

    private MeleGestureListener(SchiacciaMeleView view) {
        this.view = view;
    }

    // The second argument is not used
    public MeleGestureListener(SchiacciaMeleView view, MeleGestureListener ignored) {
        this(view);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (SchiacciaMeleView.getMeleThread(view).handleTouch(e))
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return onDown(e);
    }
}
