/*
 * Wraps the Google Mobile Ads SDK in static helpers for one interstitial, a smart banner and a
 * native ad. initAdMob sets up the SDK, then initFullAds creates the single shared interstitial
 * once and preloads it. Its close listener reloads the ad and forwards the close to
 * mOnAdsCloseListener, which showFullAds replaces on every call. Loading is gated on the package
 * name matching Constants.PKG_APP, and the banner and native helpers find their containers by id
 * in the given activity's layout. FacebookAds calls hideNativeAds when its own native ad loads, so
 * the two networks share one screen slot.
 */
package com.mideza.avatarifyfreeai.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mideza.avatarifyfreeai.Constants;
import com.mideza.avatarifyfreeai.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdmobAds {
    private static final String ADMOB_ID_FULL = "ca-app-pub-0000000000000000/0000000000";
    private static final String ADMOB_ID_BANNER = "ca-app-pub-0000000000000000/1111111111";
    /**
     * Single interstitial shared by all callers; it stays null until initFullAds runs and is then
     * reused across every show-and-reload cycle.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Read when the interstitial closes; because each showFullAds call overwrites it, only the
     * most recent caller is notified.
     */
    public static OnAdsCloseListener mOnAdsCloseListener;

    /**
     * Callback type for an interstitial being dismissed; FacebookAds reuses it for its own
     * interstitial.
     */
    public interface OnAdsCloseListener {
        public void onAdsClose();
    }

    /**
     * Applies an empty RequestConfiguration, so the SDK's default request settings are used,
     * replacing any configuration set earlier.
     */
    public static void initAdMob(Context context) {
        MobileAds.initialize(context);//initialization
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(configuration);
    }

    public static void initFullAds(Context context) {
        // The null check makes creation happen once, so the context and listener from the first
        // call are kept for the life of the process.
        if (interstitialAd == null) {//create full ads object
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(ADMOB_ID_FULL);//set admob id


            interstitialAd.setAdListener(new AdListener() {//add ads close listener
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    //reload after closed ads
                    if (context.getPackageName().equals(Constants.PKG_APP)) {
                        // Reloading right after dismissal lets the next showFullAds find an ad
                        // already loaded.
                        loadFullAds();
                    }
                    if (mOnAdsCloseListener != null)
                        mOnAdsCloseListener.onAdsClose();//listen to closing ads

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });

        }
        // Runs on every call, including repeat calls where the object already exists, so each call
        // starts a fresh load.
        if (context.getPackageName().equals(Constants.PKG_APP)) {
            loadFullAds();//after initialization load the ad
        }


    }


    //pre load ad
    public static void loadFullAds() {

        // Before initFullAds has run this does nothing and reports no error.
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();//ad request
            interstitialAd.loadAd(adRequest);//start loading

        }
    }

    //ads listener
    public static boolean showFullAds(OnAdsCloseListener onAdsCloseListener) {
        // Stored before the loaded check, so a false return still replaces the previous listener;
        // a caller that gets false must continue on its own because no close will arrive.
        mOnAdsCloseListener = onAdsCloseListener;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Needs a FrameLayout with id admob_banner in the activity's layout. Each call adds another
     * AdView, and the view is attached even when the package check skips loading.
     */
    public static void loadBanner(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(ADMOB_ID_BANNER);
        adView.setAdSize(AdSize.SMART_BANNER);
        FrameLayout frameLayout = activity.findViewById(R.id.admob_banner);
        frameLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (activity.getPackageName().equals(Constants.PKG_APP))
            adView.loadAd(adRequest);
    }

    /**
     * Width in dp is pixel width divided by density, truncated: 1080 px at density 2.625 gives
     * 411.43, so 411 dp is passed for the anchored adaptive size.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Its body is empty, so calling this overload has no effect.
     */
    public static void loadNativeAds(FragmentActivity activity, View view, View view1) {

    }

    /**
     * Binds views that already exist in the activity layout (native_ad_view and its children) and,
     * when an ad arrives, shows the container and hides the optional view passed in.
     */
    public static void loadNativeAds(Activity activity, View view) {
        ViewGroup native_container = activity.findViewById(R.id.admob_native_container);
        // The load gate compares this fixed string with Constants.PKG_APP instead of reading the
        // activity's package name.
        String PACK_NAME = "com.mideza.avatarifyfreeai";

        UnifiedNativeAdView unifiedNativeAdView = activity.findViewById(R.id.native_ad_view);

        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.media_view);

        unifiedNativeAdView.setMediaView(mediaView);

        // Register the view used for each individual asset.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.primary));
        // The views are registered before loading so populateNativeAdView can read them back
        // through the getters.
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.secondary));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.cta));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.icon));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.tertiary));

        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
                        // Both the container and its grandparent become visible, so the layout
                        // must nest the container two levels below the view that was hidden.
                        native_container.setVisibility(View.VISIBLE);
                        ((View) native_container.getParent().getParent()).setVisibility(View.VISIBLE);
                        if (view != null)
                            view.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }
                })
                .build();
        if (PACK_NAME.equals(Constants.PKG_APP))
            adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Expects the headline, body and call-to-action views to be TextViews and the icon to be an
     * ImageView; any other type fails the cast. Missing assets use INVISIBLE, which keeps their
     * space in the layout.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon and advertiser aren't guaranteed to be in every UnifiedNativeAd, so check
        // before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Hides only the container's direct parent, which is one level lower than the view
     * loadNativeAds makes visible.
     */
    public static void hideNativeAds(Activity activity) {
        ViewGroup native_container = activity.findViewById(R.id.admob_native_container);
        ((View) native_container.getParent()).setVisibility(View.GONE);
    }
}
