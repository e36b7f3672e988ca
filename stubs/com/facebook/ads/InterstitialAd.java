// Stand-in for the Facebook ad SDK: an ad loads at once and is dismissed as it shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, unlike the SDK's asynchronous network load.
     */
    public void loadAd() {
        this.listener.onAdLoaded(this);
    }

    public void show() {
        this.listener.onInterstitialDisplayed(this);
        this.listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        this.listener = null;
    }
}
