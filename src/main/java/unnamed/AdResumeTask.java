/*
 * Runnable that calls u on the object the static e.b returns for the held e.
 */
package unnamed;

public class AdResumeTask implements Runnable {
    final com.google.ads.e adView;

    public AdResumeTask(com.google.ads.e adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        com.google.ads.e.b(adView).u();
    }
}
