/*
 * Builds a screen whose public View-taking methods either open a web address through ACTION_VIEW
 * or start DemoWallActivity or Second; each in-app move is followed by an interstitial attempt,
 * Facebook first and AdMob as the fallback. When Constants.SHOW_ADS is set, onCreate runs two ad
 * blocks in turn. The first requests a HEIGHT_100 native banner and AdMob native ads; the second
 * tries an interstitial, requests native ads again and loads the banner. When the flag is unset,
 * both blocks hide adsContainer.
 */
package com.mideza.avatarifyfreeai;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Home extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (Constants.SHOW_ADS) {
            FacebookAds.loadNativeBanner(this,null, NativeBannerAdView.Type.HEIGHT_100);
            AdmobAds.loadNativeAds(this,null);
        } else {
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }
        if (Constants.SHOW_ADS) {
            if (!FacebookAds.showFullAds(null)) {
                AdmobAds.showFullAds(null);
            }
            FacebookAds.loadNativeAds(this);
            AdmobAds.loadNativeAds(this,null);
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }



    public void vd(View view) {
        Intent link = new Intent(Intent.ACTION_VIEW);
        // If no installed app handles ACTION_VIEW for this address, startActivity throws
        // ActivityNotFoundException.
        link.setData(Uri.parse("https://quiz.example"));
        startActivity(link);
    }

    public void kt22(View view) {
        // The screen change is not tied to the ad: startActivity runs first, and the null listener
        // leaves nothing to run when the ad closes.
        startActivity(new Intent(this, DemoWallActivity.class));
        if (!FacebookAds.showFullAds(null)) {
            AdmobAds.showFullAds(null);
        }
    }

    private void loadAd() {
    }

    public void kt23(View view) {
        Intent link = new Intent(Intent.ACTION_VIEW);
        link.setData(Uri.parse("https://quiz.example"));
        startActivity(link);

    }

    public void kt24(View view) {
        startActivity(new Intent(this, Second.class));
        if (!FacebookAds.showFullAds(null)) {
            AdmobAds.showFullAds(null);
        }
    }
}
