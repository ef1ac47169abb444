package com.google.android.gms.internal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Play services library's +1 button view (internal.dz): its two clickable views,
 * the +1 action with its intent and the request code it starts with.
 */
public class dz extends FrameLayout {
    public boolean hs;
    public View hw;
    public View hy;
    public Action hF;
    public int ht;

    public dz(Context context) {
        super(context);
    }

    /** Called once hs is first set by a toggle; the stand-in has no +1 state to reload. */
    public void bk() {
    }

    /** The +1 action: the intent a click starts. */
    public static final class Action {
        private final Intent intent;

        public Action(Intent intent) {
            this.intent = intent;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
