// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
