// Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): every load fills
// with a placeholder, reported later on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
