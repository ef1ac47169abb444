package com.google.ads.mediation.admob;

import com.google.ads.AdRequest$ErrorCode;

/**
 * Stand-in for the ads SDK's AdMobAdapter: the mediation listener that its ad events go to.
 */
public class AdMobAdapter {
    private final Listener listener;

    public AdMobAdapter(Listener listener) {
        this.listener = listener;
    }

    public static Listener b(AdMobAdapter adapter) {
        return adapter.listener;
    }

    /** The mediation side's listener; each event names the adapter it came from. */
    public interface Listener {
        void onReceivedAd(AdMobAdapter adapter);

        void onFailedToReceiveAd(AdMobAdapter adapter, AdRequest$ErrorCode errorCode);

        void onPresentScreen(AdMobAdapter adapter);

        void onDismissScreen(AdMobAdapter adapter);

        void onLeaveApplication(AdMobAdapter adapter);
    }
}
