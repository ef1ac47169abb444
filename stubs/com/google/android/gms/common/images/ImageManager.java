package com.google.android.gms.common.images;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play services library's ImageManager: its context and the receivers its
 * pending loads wait on, keyed by the callback.
 */
public final class ImageManager {
    private final Context context;
    private final Map<ImageManager$OnImageLoadedListener, ImageManager$ImageReceiver> receivers = new HashMap<>();

    public ImageManager(Context context) {
        this.context = context;
    }

    public static Context a(ImageManager manager) {
        return manager.context;
    }

    public static Map<ImageManager$OnImageLoadedListener, ImageManager$ImageReceiver> d(ImageManager manager) {
        return manager.receivers;
    }
}
