package com.facebook.ads;

import android.content.Context;

/** Stand-in for the ad network's full-screen ad: no ad is ever served, so none is ever loaded. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false here, unlike a real ad once loaded.
        return false;
    }

    public boolean show() {
        return false;
    }

    /** No ad was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
