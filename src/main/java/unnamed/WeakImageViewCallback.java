/*
 * Delivers image results to an ImageView held through a weak reference, so a pending load does not
 * keep the view alive. Equality and hashing rest on the view's hash code, so a callback built
 * later for the same view matches an earlier one in the collection reached through ImageManager.d.
 * setImage, onImageLoaded, and handleEmptyUri with a null URI each remove this callback's entry
 * from that collection.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$ImageReceiver;

import java.lang.ref.WeakReference;

public final class WeakImageViewCallback extends ImageLoadCallback {
    final ImageManager imageManager;
    private final WeakReference<ImageView> viewRef;

    private WeakImageViewCallback(ImageManager imageManager, ImageView imageView, int placeholderResId) {
        // The view's hash code is taken now, while the view is strongly held, so it stays usable
        // after the view has been collected.
        super(imageManager, imageView.hashCode(), placeholderResId);
        this.imageManager = imageManager;
        this.viewRef = new WeakReference<>(imageView);
    }

    // Accessor constructor; the marker argument is not used.
    public WeakImageViewCallback(ImageManager imageManager, ImageView imageView, int placeholderResId, ImageManagerAccess access) {
        this(imageManager, imageView, placeholderResId);
    }

    @Override
    public void setImage(Uri uri, Drawable drawable) {
        ImageView imageView = this.viewRef.get();
        // A collected view is skipped, but the removal below still runs.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        ImageManager$ImageReceiver imageReceiver = ImageManager.d(this.imageManager).remove(this);
        if (imageReceiver != null) {
            imageReceiver.removeOnImageLoadedListenerHolder(this);
        }
    }

    @Override
    public boolean handleEmptyUri(Uri uri) {
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            // A placeholder id of 0 means there is no placeholder, so the view is cleared instead.
            if (this.placeholderResId == 0) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(this.placeholderResId);
            }
        }
        // Only a null URI ends the request here and returns false; a non-null URI returns true and
        // leaves the entry in place.
        if (uri == null) {
            ImageManager$ImageReceiver imageReceiver = ImageManager.d(this.imageManager).remove(this);
            if (imageReceiver != null) {
                imageReceiver.removeOnImageLoadedListenerHolder(this);
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof WeakImageViewCallback)) {
            return equal;
        }
        WeakImageViewCallback weakImageViewCallback = (WeakImageViewCallback) obj;
        // Two callbacks are equal when both references are present and their stored view hashes
        // match, in line with hashCode in ImageLoadCallback.
        if (!(this.viewRef == null || weakImageViewCallback.viewRef == null || this.targetHash != weakImageViewCallback.targetHash)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public void onImageLoaded(Uri uri, Drawable drawable) {
        ImageManager$ImageReceiver imageReceiver = ImageManager.d(this.imageManager).remove(this);
        ImageView imageView = this.viewRef.get();
        // The drawable is applied only if the view is still alive and the receiver removed for
        // this callback still targets the loaded URI. This stops a late result for an older URI
        // from replacing the view's current image.
        if (imageView != null && imageReceiver != null && imageReceiver.getUri().equals(uri)) {
            imageView.setImageDrawable(drawable);
        }
    }
}
