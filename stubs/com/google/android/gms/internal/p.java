package com.google.android.gms.internal;

import android.content.Context;

/**
 * Stand-in for the Play services library's client base (internal.p). It keeps the context and the
 * connection state, and a(b) delivers a queued callback to its listener.
 *
 * @param <T> the service interface of the client
 */
public abstract class p<T> {
    private final Context context;
    private boolean connected;

    protected p(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Delivers the callback to its listener, then runs its q() hook. */
    public void a(b<?> callback) {
        callback.deliver();
    }

    /** A callback waiting for delivery to its listener. */
    public abstract class b<L> {
        private L listener;

        public b(L listener) {
            this.listener = listener;
        }

        protected abstract void a(L listener);

        /** Runs after delivery: the delivered callback lets go of its listener. */
        public void q() {
            listener = null;
        }

        void deliver() {
            a(listener);
            q();
        }
    }

    /** A callback that also carries a data holder, O. */
    public abstract class c<L> extends b<L> {
        public final k O;

        public c(L listener, k holder) {
            super(listener);
            this.O = holder;
        }
    }
}
