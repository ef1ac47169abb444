package com.google.android.gms.common.images;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services library's ImageManager.ImageReceiver: one URI and the callbacks
 * waiting for it.
 */
public final class ImageManager$ImageReceiver {
    private final Uri uri;
    public final List<ImageManager$OnImageLoadedListener> holders = new ArrayList<>();

    public ImageManager$ImageReceiver(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void removeOnImageLoadedListenerHolder(ImageManager$OnImageLoadedListener holder) {
        holders.remove(holder);
    }
}
