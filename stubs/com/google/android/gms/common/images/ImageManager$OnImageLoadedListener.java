package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for the Play services library's ImageManager.OnImageLoadedListener.
 */
public interface ImageManager$OnImageLoadedListener {
    void onImageLoaded(Uri uri, Drawable drawable);
}
