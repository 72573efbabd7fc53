/*
 * Loads and shows ads through the com.facebook.ads SDK. Two interstitials are cached in static
 * fields; banner, native and native-banner ads are built fresh on each call and added to
 * containers in the current layout. Every network load runs only when the app's package name
 * equals Constants.PKG_APP. initFullAds must run before loadFullAds or showFullAds can do
 * anything. Once a banner or native ad loads, the code hides the wrapper of the matching AdMob
 * view so only one network's slot stays visible.
 */
package com.mideza.avatarifyfreeai.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.mideza.avatarifyfreeai.Constants;
import com.mideza.avatarifyfreeai.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FacebookAds {
    private static final String FB_ID_BANNER = "YOUR_PLACEMENT_ID_BANNER";
    private static final String FB_ID_FULL = "YOUR_PLACEMENT_ID_FULL";
    private static final String FB_ID_FULL_START = "YOUR_PLACEMENT_ID_FULL";
    private static final String FB_ID_NATIVE = "YOUR_PLACEMENT_ID_NATIVE";
    private static final String FB_ID_NATIVE_BANNER = "YOUR_PLACEMENT_ID_NATIVE_BANNER";
    /**
     * Shared by every caller across activities; each stays null until its creator runs and goes
     * back to null in destroyFullAds.
     */
    private static InterstitialAd interstitialAd, interstitialAdStart;

    /**
     * Set by every showFullAds call, even one that shows nothing. The dismiss callback reads it,
     * so an old listener stays in place until showFullAds replaces it.
     */
    public static AdmobAds.OnAdsCloseListener mOnAdsCloseListener;

    public static void loadFullStartAd(Context context) {
        // Created once and reused, so later calls only reload the same object.
        if (interstitialAdStart == null) {
            interstitialAdStart = new InterstitialAd(context, FB_ID_FULL_START);
        }

        // No listener is attached to this interstitial, so isAdLoaded in showFullStartAd is the
        // only readiness signal.
        if (context.getPackageName().equals(Constants.PKG_APP))
            interstitialAdStart.loadAd();
    }

    /**
     * Returns false when the ad was never created or has not finished loading, and the caller must
     * handle that case. A shown ad is not reloaded here.
     */
    public static boolean showFullStartAd() {
        if (interstitialAdStart != null && interstitialAdStart.isAdLoaded()) {
            interstitialAdStart.show();
            return true;
        } else {
            return false;
        }
    }

    public static void initFullAds(Context context) {
        // The listener is attached only when the object is created. Repeat calls skip this block
        // and just reload, and the captured context is reused for the package check on dismiss.
        if (interstitialAd == null) {//create full ads object
            interstitialAd = new InterstitialAd(context, FB_ID_FULL);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloading before notifying means the next interstitial is already loading
                    // when the caller continues after the close.
                    if (context.getPackageName().equals(Constants.PKG_APP))
                        loadFullAds();
                    if (mOnAdsCloseListener != null)
                        mOnAdsCloseListener.onAdsClose();//listen to closing ads

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d("ADSSSSS", "Full Error " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("ADSSSSS", "onAdLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            };
            interstitialAd.setAdListener(interstitialAdListener);

        }
        // Runs on every call, including when the object already existed, so calling initFullAds
        // again reloads the ad.
        if (context.getPackageName().equals(Constants.PKG_APP)) {
            loadFullAds();//after initialization load the ad
        }

    }

    /**
     * The fields are cleared after destroy(), so initFullAds and loadFullStartAd create new
     * objects after this call.
     */
    public static void destroyFullAds() {
        // Each field is checked separately because either one may never have been created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (interstitialAdStart != null) {
            interstitialAdStart.destroy();
            interstitialAdStart = null;
        }
    }

    public static void loadFullAds() {

        // Does nothing before initFullAds or after destroyFullAds, because the field is null then.
        if (interstitialAd != null) {
            Log.d("ADSSSSS", "loadFullAds");
            interstitialAd.loadAd();

        }
    }

    //ads listener
    public static boolean showFullAds(AdmobAds.OnAdsCloseListener onAdsCloseListener) {
        // The listener is stored before the readiness check, so it replaces the old one even when
        // this call returns false.
        mOnAdsCloseListener = onAdsCloseListener;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            return true;
        } else {
            return false;
        }
    }

    public static void loadBanner(Activity activity) {
        // A new 50 dp banner on each call; this overload looks up views in the activity's own
        // layout.
        AdView adView = new AdView(activity, FB_ID_BANNER, AdSize.BANNER_HEIGHT_50);
        // The layout must contain a FrameLayout with id fb_banner, otherwise findViewById returns
        // null and addView throws.
        FrameLayout frameLayout = activity.findViewById(R.id.fb_banner);
        frameLayout.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("ADSSSSS", "Banner Error " + adError.getErrorMessage());
            }

            // On load, hides the parent of admob_banner, which must exist in this layout. On error
            // nothing is hidden, so the AdMob slot stays.
            @Override
            public void onAdLoaded(Ad ad) {
                ((View) activity.findViewById(R.id.admob_banner).getParent()).setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.setAdListener(adListener);
        if (activity.getPackageName().equals(Constants.PKG_APP))
            adView.loadAd();
    }

    /**
     * Same flow as the activity overload, but views are looked up inside the given view and the
     * banner is 90 dp tall.
     */
    public static void loadBanner(Activity activity, View view) {
        AdView adView = new AdView(activity, FB_ID_BANNER, AdSize.BANNER_HEIGHT_90);
        FrameLayout frameLayout = view.findViewById(R.id.fb_banner);
        frameLayout.addView(adView);
        AdListener adListener = new AdListener() {
            // Errors are ignored here, so after a failure the AdMob banner's wrapper stays
            // visible.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((View) view.findViewById(R.id.admob_banner).getParent()).setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.setAdListener(adListener);
        if (activity.getPackageName().equals(Constants.PKG_APP))
            adView.loadAd();
    }

    public static void loadNativeAds(Activity activity) {

        // A local object only, kept alive through the listener that captures it.
        NativeAd nativeAd = new NativeAd(activity, FB_ID_NATIVE);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("ADSSSSS", "Native Error " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is looked up when the ad arrives, so it must exist in the activity
                // at callback time, not just when loading started.
                NativeAdLayout nativeAdLayout = activity.findViewById(R.id.fb_native_container);
                // The SDK template builds the whole view, with the button tinted from blue_button
                // and white button text.
                View adView = NativeAdView.render(activity, nativeAd, new NativeAdViewAttributes()
                        .setButtonColor(activity.getResources().getColor(R.color.blue_button))
                        .setButtonTextColor(Color.WHITE));
                nativeAdLayout.addView(adView);
                // AdmobAds.hideNativeAds runs only after this ad has been added, so failures leave
                // the AdMob native untouched.
                AdmobAds.hideNativeAds(activity);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        nativeAd.setAdListener(nativeAdListener);
        if (activity.getPackageName().equals(Constants.PKG_APP))
            nativeAd.loadAd();
    }

    /**
     * view may be null, in which case lookups use the activity. type picks the SDK template the
     * banner is rendered with.
     */
    public static void loadNativeBanner(Activity activity, View view, NativeBannerAdView.Type type) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, FB_ID_NATIVE_BANNER);

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("Ads", "loadNativeBanner " + adError.toString());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Ads", "loadNativeBanner onAdLoaded");
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, type, new NativeAdViewAttributes()
                        .setButtonColor(activity.getResources().getColor(R.color.blue_button))
                        .setButtonTextColor(Color.WHITE));
                FrameLayout adChoicesContainer;
                // A non-null view limits every lookup in this callback to that view's subtree.
                if (view != null)
                    adChoicesContainer = view.findViewById(R.id.fb_banner);
                else
                    adChoicesContainer = activity.findViewById(R.id.fb_banner);
                adChoicesContainer.addView(adView);
                if (view != null) {
                    // Hides the admob_banner wrapper if present, otherwise the
                    // admob_native_container wrapper, so either slot can share a screen. One of
                    // the two ids must exist, or the getParent call throws.
                    View admob_banner = view.findViewById(R.id.admob_banner);
                    if (admob_banner != null)
                        ((View) admob_banner.getParent()).setVisibility(View.GONE);
                    else {
                        ((View) view.findViewById(R.id.admob_native_container).getParent()).setVisibility(View.GONE);
                    }
                } else {
                    View admob_banner = activity.findViewById(R.id.admob_banner);
                    if (admob_banner != null)
                        ((View) admob_banner.getParent()).setVisibility(View.GONE);
                    else {
                        ((View) activity.findViewById(R.id.admob_native_container).getParent()).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        nativeBannerAd.setAdListener(listener);
        // Without this package match the listener is attached but no request is sent, so no
        // callback fires and the AdMob views stay visible.
        if (activity.getPackageName().equals(Constants.PKG_APP))
            nativeBannerAd.loadAd();
    }
}
