/*
 * A CompoundButton whose toggle changes its checked state only when client.hs is true.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.gms.internal.dz;

public class ToggleCompoundButton extends CompoundButton {
   final dz client;

   public ToggleCompoundButton(dz client, Context context) {
      super(context);
      this.client = client;
   }

   /**
    * While client.hs is false, a toggle sets hs to true and calls client.bk() instead of toggling.
    * Later toggles flip normally for as long as hs stays true.
    */
   public void toggle() {
      if(this.client.hs) {
         super.toggle();
      } else {
         this.client.hs = true;
         this.client.bk();
      }
   }
}
