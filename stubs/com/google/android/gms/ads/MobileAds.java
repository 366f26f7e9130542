// Stand-in for the Google Mobile Ads SDK, which this machine's registries do not serve; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Completes at once: there is no ad network to reach. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called before initialize returns; the SDK reports completion later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
