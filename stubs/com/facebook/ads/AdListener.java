// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
