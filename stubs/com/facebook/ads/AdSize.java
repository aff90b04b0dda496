package com.facebook.ads;

/** Stand-in for the ad network's banner size: only the height, in dp, that the app asks for. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
