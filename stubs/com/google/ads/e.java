package com.google.ads;

import android.view.View;

/**
 * Stand-in for the ads SDK's ad controller (e): its listener and the manager that the posted ad
 * tasks call. No ad service stands behind it; the manager keeps what it was asked.
 */
public class e {
    private final c listener;
    private final Manager manager = new Manager();

    public e(c listener) {
        this.listener = listener;
    }

    public static Manager b(e controller) {
        return controller.manager;
    }

    public static c c(e controller) {
        return controller.listener;
    }

    /** The controller's manager: the view and request of the ad, and its paused and destroyed states. */
    public static class Manager {
        public View view;
        public c listener;
        public f request;
        public boolean immediate;
        public c failedListener;
        public boolean paused;
        public boolean destroyed;

        /** Shows the ad for the request in the view. */
        public void a(View view, c listener, f request, boolean immediate) {
            this.view = view;
            this.listener = listener;
            a(request, immediate);
        }

        /** Records that the request failed for this listener. */
        public void b(c listener) {
            this.failedListener = listener;
        }

        public void a(f request, boolean immediate) {
            this.request = request;
            this.immediate = immediate;
        }

        public void u() {
            paused = false;
        }

        public void v() {
            paused = true;
        }

        public void w() {
            destroyed = true;
        }
    }
}
