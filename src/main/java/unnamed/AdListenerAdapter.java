/*
 * Relays each AdListener callback to the object that AdMobAdapter.b returns for the wrapped
 * adapter, passing that adapter in place of the Ad that raised the event.
 */
package unnamed;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest$ErrorCode;
import com.google.ads.mediation.admob.AdMobAdapter;

public class AdListenerAdapter implements AdListener {
    final AdMobAdapter adapter;

    private AdListenerAdapter(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    // Accessor constructor; the marker argument is not used.
    public AdListenerAdapter(AdMobAdapter adapter, AdMobAdapterAccess access) {
        this(adapter);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdMobAdapter.b(this.adapter).onReceivedAd(this.adapter);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest$ErrorCode errorCode) {
        // The error code is passed through unchanged, and the Ad argument is ignored here, as it
        // is in each of the other callbacks.
        AdMobAdapter.b(this.adapter).onFailedToReceiveAd(this.adapter, errorCode);
    }

    @Override
    public void onPresentScreen(Ad ad) {
        AdMobAdapter.b(this.adapter).onPresentScreen(this.adapter);
    }

    @Override
    public void onDismissScreen(Ad ad) {
        AdMobAdapter.b(this.adapter).onDismissScreen(this.adapter);
    }

    @Override
    public void onLeaveApplication(Ad ad) {
        AdMobAdapter.b(this.adapter).onLeaveApplication(this.adapter);
    }
}
