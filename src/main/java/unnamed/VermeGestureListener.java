/*
 * Gesture callbacks for PremiVermeView. Each down event and each double tap goes to the view's
 * VermeThread.handleTouch, and a long-press haptic pulse plays when that returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import it.angelic.amazza.verme.PremiVermeView;

public class VermeGestureListener extends GestureDetector.SimpleOnGestureListener {
   final PremiVermeView view;

    private VermeGestureListener(PremiVermeView view) {
        this.view = view;
    }

    // The second argument is not used
    public VermeGestureListener(PremiVermeView view, VermeGestureListener ignored) {
        this(view);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // FLAG_IGNORE_GLOBAL_SETTING makes the pulse play even when the user has turned haptic
        // feedback off.
        if (PremiVermeView.getVermeThread(view).handleTouch(e))
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // GestureDetector also calls onDown for the second tap's press, so that press reaches
        // handleTouch twice.
        return onDown(e);
    }
}
