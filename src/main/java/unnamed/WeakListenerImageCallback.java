/*
 * Delivers image results to an OnImageLoadedListener held through a weak reference, so pending
 * loads do not keep the listener alive. Identity rests on the listener's hash code, captured at
 * construction. onImageLoaded removes this callback from the collection reached through
 * ImageManager.d before forwarding, while setImage only forwards.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$OnImageLoadedListener;

import java.lang.ref.WeakReference;

public final class WeakListenerImageCallback extends ImageLoadCallback {
    final ImageManager imageManager;
    private final WeakReference<ImageManager$OnImageLoadedListener> listenerRef;

    private WeakListenerImageCallback(ImageManager imageManager, ImageManager$OnImageLoadedListener onImageLoadedListener, int placeholderResId) {
        // The hash code is read before the listener is wrapped, so a null listener throws
        // NullPointerException here.
        super(imageManager, onImageLoadedListener.hashCode(), placeholderResId);
        this.imageManager = imageManager;
        this.listenerRef = new WeakReference<>(onImageLoadedListener);
    }

    // Accessor constructor; the marker argument is not used.
    public WeakListenerImageCallback(ImageManager imageManager, ImageManager$OnImageLoadedListener onImageLoadedListener, int placeholderResId, ImageManagerAccess access) {
        this(imageManager, onImageLoadedListener, placeholderResId);
    }

    @Override
    public void setImage(Uri uri, Drawable drawable) {
        ImageManager$OnImageLoadedListener onImageLoadedListener = this.listenerRef.get();
        if (onImageLoadedListener != null) {
            onImageLoadedListener.onImageLoaded(uri, drawable);
        }
    }

    @Override
    public boolean handleEmptyUri(Uri uri) {
        // A null URI is answered at once and returns false; any other URI returns true without
        // notifying the listener.
        if (uri == null) {
            ImageManager$OnImageLoadedListener onImageLoadedListener = this.listenerRef.get();
            if (onImageLoadedListener != null) {
                if (this.placeholderResId == 0) {
                    // A placeholder id of 0 means there is no placeholder, so the listener
                    // receives a null drawable.
                    onImageLoadedListener.onImageLoaded(uri, null);
                } else {
                    // With a nonzero id, the placeholder Drawable is loaded from the resources of
                    // the object ImageManager.a returns, so the listener still gets an image for a
                    // null URI.
                    onImageLoadedListener.onImageLoaded(uri, ImageManager.a(this.imageManager).getResources().getDrawable(this.placeholderResId));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof WeakListenerImageCallback)) {
            return equal;
        }
        WeakListenerImageCallback weakListenerImageCallback = (WeakListenerImageCallback) obj;
        // Two callbacks are equal when both references are present and their listeners had equal
        // hash codes, in line with hashCode in ImageLoadCallback.
        if (!(this.listenerRef == null || weakListenerImageCallback.listenerRef == null || this.targetHash != weakListenerImageCallback.targetHash)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public void onImageLoaded(Uri uri, Drawable drawable) {
        // The removal runs before the liveness check, so it happens even when the listener has
        // been collected.
        ImageManager.d(this.imageManager).remove(this);
        ImageManager$OnImageLoadedListener onImageLoadedListener = this.listenerRef.get();
        if (onImageLoadedListener != null) {
            onImageLoadedListener.onImageLoaded(uri, drawable);
        }
    }
}
