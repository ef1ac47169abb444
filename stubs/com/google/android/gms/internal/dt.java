package com.google.android.gms.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Stand-in for the Play services library's Plus image view (internal.dt): an ImageView that keeps
 * the last loaded bitmap.
 */
public class dt extends ImageView {
    private Bitmap bitmap;

    public dt(Context context) {
        super(context);
    }

    /** Scales the bitmap down by sampleSize on each side; null stays null. */
    public static Bitmap a(Bitmap bitmap, int sampleSize) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / sampleSize),
                Math.max(1, bitmap.getHeight() / sampleSize), true);
    }

    public static void a(dt view, Bitmap bitmap) {
        view.bitmap = bitmap;
    }

    /** Whether a loaded bitmap is there to show. */
    public static boolean a(dt view) {
        return view.bitmap != null;
    }

    public static Bitmap b(dt view) {
        return view.bitmap;
    }
}
