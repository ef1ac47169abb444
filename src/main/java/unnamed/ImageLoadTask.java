/*
 * Decodes an image from a file descriptor on a background thread and passes the result to its
 * owner. doInBackground decodes the first descriptor and, when sampleSize is positive, runs the
 * bitmap through dt.a. onPostExecute then runs on the UI thread and hands the bitmap to
 * dt.a(owner, bitmap).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.internal.dt;

import java.io.IOException;

public class ImageLoadTask extends AsyncTask {
   final dt owner;
   private final int sampleSize;

   public ImageLoadTask(dt owner, int sampleSize) {
      this.owner = owner;
      this.sampleSize = sampleSize;
   }

   /**
    * Only descriptors[0] is read. The finally block closes it on both return paths, and a failed
    * close is only logged, so the decoded bitmap is still returned.
    */
   protected Bitmap decodeBitmap(ParcelFileDescriptor[] descriptors) {
      ParcelFileDescriptor descriptor = descriptors[0];

      Bitmap bitmap;
      try {
         Bitmap decoded = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
         // A zero or negative sampleSize returns the decoded bitmap unchanged.
         if(this.sampleSize > 0) {
            bitmap = dt.a(decoded, this.sampleSize);
            return bitmap;
         }

         bitmap = decoded;
      } finally {
         try {
            descriptor.close();
         } catch (IOException e) {
            Log.e("PlusImageView", "closed failed", e);
         }

      }

      return bitmap;
   }

   protected void displayBitmap(Bitmap bitmap) {
      dt.a(this.owner, bitmap);
      // The owner's image is set only when dt.a(owner) is true, and it is set to dt.b(owner), not
      // directly to the bitmap argument.
      if(dt.a(this.owner)) {
         this.owner.setImageBitmap(dt.b(this.owner));
      }

   }

   protected Object doInBackground(Object[] objects) {
      return this.decodeBitmap((ParcelFileDescriptor[])objects);
   }

   protected void onPostExecute(Object result) {
      this.displayBitmap((Bitmap)result);
   }
}
