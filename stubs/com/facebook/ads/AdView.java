package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's banner: a plain empty view as high as its size says. The ad
 * service is not rebuilt, so no ad is ever served into it.
 */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Empty here, while the real AdView requests an ad.
     */
    public void loadAd() {
    }

    /** No ad was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
