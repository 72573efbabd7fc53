// Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): every load fills
// with a placeholder, reported later on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
