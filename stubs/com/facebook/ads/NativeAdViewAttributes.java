// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

import android.graphics.Color;

public class NativeAdViewAttributes {
    int buttonColor = Color.DKGRAY, buttonTextColor = Color.WHITE;

    public NativeAdViewAttributes setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }
}
