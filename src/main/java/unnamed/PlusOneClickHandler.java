/*
 * Handles clicks on a +1 button. Only clicks on client.hw or client.hy count, and each such click
 * reads an Intent from client.hF when it is set. The intent goes to the supplied listener, or,
 * when there is none, to this class's own handler, which starts it for a result from the client's
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.dz;
import com.google.android.gms.plus.PlusOneButton$OnPlusOneClickListener;

public class PlusOneClickHandler implements View.OnClickListener, PlusOneButton$OnPlusOneClickListener {
   final dz client;
   private final PlusOneButton$OnPlusOneClickListener listener;

   public PlusOneClickHandler(dz client, PlusOneButton$OnPlusOneClickListener listener) {
      this.client = client;
      this.listener = listener;
   }

   public void onClick(View view) {
      // The checks compare references, so any other view, including an equal copy, is ignored.
      if(view == this.client.hw || view == this.client.hy) {
         Intent intent;
         if(this.client.hF == null) {
            intent = null;
         } else {
            intent = this.client.hF.getIntent();
         }

         // A supplied listener replaces the default behaviour completely; onPlusOneClick here runs
         // only when none was given.
         if(this.listener != null) {
            this.listener.onPlusOneClick(intent);
         } else {
            this.onPlusOneClick(intent);
         }
      }

   }

   public void onPlusOneClick(Intent intent) {
      Context context = this.client.getContext();
      // The intent starts only when the context is an Activity and the intent is non-null, with
      // client.ht as the request code; otherwise the click does nothing.
      if(context instanceof Activity && intent != null) {
         ((Activity)context).startActivityForResult(intent, this.client.ht);
      }

   }
}
