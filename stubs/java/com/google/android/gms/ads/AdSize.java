// Stand-in for the Google Mobile Ads SDK (AdSize): a banner size, BANNER = 320x50,
// MEDIUM_RECTANGLE = 300x250 (in dp).
package com.google.android.gms.ads;

/**
 * The SDK has more sizes and getWidth/getHeight.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
