// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
