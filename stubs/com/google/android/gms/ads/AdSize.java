// Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): every load fills
// with a placeholder, reported later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return SMART_BANNER;
    }
}
