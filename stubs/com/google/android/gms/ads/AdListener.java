// Stand-in for the Google Mobile Ads SDK, which this machine's registries do not serve; it serves no ad.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the SDK class has more callbacks.
 */
public abstract class AdListener {

    /** Never called: the stand-in loads no ad. */
    public void onAdLoaded() {
    }
}
