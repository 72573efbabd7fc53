// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** What NativeAd and NativeBannerAd share: the load and the placeholder that render shows. */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener adListener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    View render(Context context, NativeAdViewAttributes attributes, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Test ad\nPlaceholder for placement " + placementId + "\nOpen");
        view.setBackgroundColor(attributes.buttonColor);
        view.setTextColor(attributes.buttonTextColor);
        view.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
