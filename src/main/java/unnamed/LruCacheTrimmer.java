/*
 * Registered as ComponentCallbacks2, it shrinks a Uri-keyed cache of weakly held drawable states
 * when memory runs short: onLowMemory empties it, and configuration changes leave it alone.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

public final class LruCacheTrimmer implements ComponentCallbacks2 {
    private final com.google.android.gms.internal.af<Uri, WeakReference<Drawable.ConstantState>> cache;

    public LruCacheTrimmer(com.google.android.gms.internal.af<Uri, WeakReference<Drawable.ConstantState>> cache) {
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
        this.cache.evictAll();
    }

    // Clears the cache under heavy memory pressure and halves it under lighter pressure.
    @Override
    public void onTrimMemory(int level) {
        // Levels below TRIM_MEMORY_BACKGROUND leave the cache untouched.
        if (level >= TRIM_MEMORY_MODERATE) {
            this.cache.evictAll();
        } else if (level >= TRIM_MEMORY_BACKGROUND) {
            // Integer division rounds down, so a size of 5 asks trimToSize for 2, and a size of 1
            // asks for 0.
            this.cache.trimToSize(this.cache.size() / 2);
        }
    }
}
