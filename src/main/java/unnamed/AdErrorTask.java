/*
 * Runnable that passes the held e to the static e.b and calls b on what it returns, giving it the
 * held c.
 */
package unnamed;

public class AdErrorTask implements Runnable {
    final com.google.ads.e adView;
    final com.google.ads.c adListener;

    public AdErrorTask(com.google.ads.e adView, com.google.ads.c adListener) {
        this.adView = adView;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        com.google.ads.e.b(adView).b(adListener);
    }
}
