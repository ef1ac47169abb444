/*
 * Base for callbacks registered with an ImageManager. Subclasses receive a loaded Drawable, apply
 * images through setImage, and answer an empty request through handleEmptyUri's boolean result.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.images.ImageManager$OnImageLoadedListener;

public abstract class ImageLoadCallback implements ImageManager$OnImageLoadedListener {
    final ImageManager manager;
    protected final int targetHash;
    protected final int placeholderResId;

    ImageLoadCallback(ImageManager imageManager, int targetHash, int placeholderResId) {
        this.manager = imageManager;
        this.targetHash = targetHash;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public abstract void onImageLoaded(Uri uri, Drawable drawable);

    public abstract void setImage(Uri uri, Drawable drawable);

    public abstract boolean handleEmptyUri(Uri uri);

    /**
     * Hashing by targetHash makes callbacks for the same target match in hash-based collections,
     * which pairs with the subclasses' equals methods.
     */
    @Override
    public int hashCode() {
        return this.targetHash;
    }
}
