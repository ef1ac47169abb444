/*
 * Runnable that passes the held e to the static e.b and calls w on what it returns.
 */
package unnamed;

public class AdDestroyTask implements Runnable {
    final com.google.ads.e adView;

    public AdDestroyTask(com.google.ads.e adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        com.google.ads.e.b(adView).w();
    }
}
