/*
 * Runnable that calls a on the object e.b returns for the held e, passing the stored View, what
 * e.c gives for that e, the stored f, and true.
 */
package unnamed;

import android.view.View;

public class AdShowTask implements Runnable {
    final com.google.ads.e adView;
    final View view;
    final com.google.ads.f adRequest;

    public AdShowTask(com.google.ads.e adView, View view, com.google.ads.f adRequest) {
        this.adView = adView;
        this.view = view;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        com.google.ads.e.b(adView).a(view, com.google.ads.e.c(adView), adRequest, true);
    }
}
