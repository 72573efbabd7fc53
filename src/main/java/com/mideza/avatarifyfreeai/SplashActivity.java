/*
 * Launch screen that starts the AdMob and Audience Network SDKs and preloads interstitials and a
 * start ad. After 3000 ms it opens DemoWallActivity and finishes, then tries the Facebook start ad
 * with AdMob's interstitial as fallback.
 */
package com.mideza.avatarifyfreeai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;
import com.facebook.ads.AudienceNetworkAds;

public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; here it follows super.onCreate,
        // which still meets that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.spleshscreen);
        loadAds();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The splash finishes before the start ad is tried. A false return from
                // showFullStartAd falls back to AdMob's interstitial. After back has closed the
                // splash, nothing opens.
                if (isFinishing()) return;
                startToDemoActivity();
                if (Constants.SHOW_ADS) {
                    if (!FacebookAds.showFullStartAd()) {
                        AdmobAds.showFullAds(null);
                    }
                }
            }
        }, 3000);
    }

    /**
     * Ads are requested here so they can load during the 3000 ms splash delay.
     * AudienceNetworkAds.initialize runs before the two FacebookAds loads that follow it.
     */
    private void loadAds() {
        AdmobAds.initAdMob(this);
        AdmobAds.initFullAds(this);
        AudienceNetworkAds.initialize(this);
        FacebookAds.loadFullStartAd(SplashActivity.this);
        FacebookAds.initFullAds(SplashActivity.this);
    }

    /**
     * finish removes the splash from the back stack, so back from DemoWallActivity does not return
     * here.
     */
    public void startToDemoActivity() {
        startActivity(new Intent(this, DemoWallActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
