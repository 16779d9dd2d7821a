// Stand-in for the ads SDK's AdSize, which is not served: a banner size that holds the width it
// was asked for, with only the calls that the app makes.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /**
     * The context is ignored and no height is worked out, unlike the ads SDK.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    /** The width in dp. */
    public int getWidth() {
        return width;
    }
}
