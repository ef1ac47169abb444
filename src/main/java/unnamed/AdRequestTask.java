/*
 * Runnable that calls a on the object e.b returns for the held e, passing the stored f and the
 * boolean flag unchanged.
 */
package unnamed;

public class AdRequestTask implements Runnable {

    final com.google.ads.e adView;
    final com.google.ads.f adRequest;
    final boolean immediate;

    public AdRequestTask(com.google.ads.e adView, com.google.ads.f adRequest, boolean immediate) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.immediate = immediate;
    }

    @Override
    public void run() {

        com.google.ads.e.b(adView).a(adRequest, immediate);
    }
}
