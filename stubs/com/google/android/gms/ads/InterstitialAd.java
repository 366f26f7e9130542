// Stand-in for the Google Mobile Ads SDK, which this machine's registries do not serve; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

/** Loads no ad, so its listener hears nothing and there is nothing to show. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the SDK keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
