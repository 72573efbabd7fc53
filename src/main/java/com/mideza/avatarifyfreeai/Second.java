/*
 * Mirrors First: a shared click listener sends button1 and button2 to Home and button3 to a
 * plain-text share chooser. Each of those is followed by an interstitial attempt that falls back
 * from Facebook to AdMob. onCreate requests the no-title feature before setting activity_main,
 * then wires the listener, swaps in an empty StrictMode VM policy and stores the display size.
 * With Constants.SHOW_ADS set it requests native and banner ads; otherwise it hides the ad
 * container. Back presses close the screen after an ad is dismissed, or immediately when neither
 * network shows one.
 */
package com.mideza.avatarifyfreeai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Second extends Activity {


    private static final int PERMISSION_ALL = 1;
    private static final int PICK_FROM_FILE = 3;


    public static Boolean bool = false;
    boolean doubleBackToExitPressedOnce = false;

    int CAMERA_PIC_REQUEST = 100;
    String[] PERMISSIONS = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,

    };
    public static Bitmap thumbnail;
    Button camera, gallery, moreapp, policy;
    Uri mImageUri, selectedImageUri;
    private WindowManager window;
    private int width, height;
    private int which = 0;
    /**
     * Six views share this listener; camera, gallery and moreapp have no case and hit the empty
     * default.
     */
    View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.button1:
                // Home is started first and the interstitial is tried afterwards with no close
                // listener, so navigation never waits on the ad.
                startActivity(new Intent(Second.this, Home.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button2:
                startActivity(new Intent(Second.this, Home.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button3:
                // text/plain limits the chooser to apps that accept plain text, and createChooser
                // shows the picker even when a default is set.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,
                        "Hello,More app from Example Studio.\n"
                                + "https://play.google.com/store/apps/developer?id=Example%20Studio&hl=th."
                                + "\n" + "Thank You...");
                startActivity(Intent.createChooser(share, "Share via"));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            default:
                break;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call stays ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.camera).setOnClickListener(onClickListener);

        findViewById(R.id.button1).setOnClickListener(onClickListener);

        findViewById(R.id.gallery).setOnClickListener(onClickListener);

        findViewById(R.id.button2).setOnClickListener(onClickListener);

        findViewById(R.id.moreapp).setOnClickListener(onClickListener);

        findViewById(R.id.button3).setOnClickListener(onClickListener);

        // Nothing is enabled on the builder, so the VM policy applied detects nothing and replaces
        // the previous one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            // getRealSize, available from API 17, counts system bars in the size. On older
            // versions the point stays 0,0, because getSize only runs when NoSuchMethodError is
            // caught.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(size);
            }
        } catch (NoSuchMethodError e) {
            display.getSize(size);
        }
        width = size.x;
        height = size.y;

        // No interstitial on opening; with ads on, only native ads and the banner are requested.
        if (Constants.SHOW_ADS) {
            FacebookAds.loadNativeAds(this);
            AdmobAds.loadNativeAds(this,null);
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {

        // Only a hint to the VM, so a collection may not happen.
        System.gc();

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();

        System.gc();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        System.gc();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back shows an interstitial if one is ready and closes the screen once it is closed
        AdmobAds.OnAdsCloseListener onAdsCloseListener = new AdmobAds.OnAdsCloseListener() {
            @Override
            public void onAdsClose() {
                // Called when the ad is dismissed, so the screen ends only after the interstitial
                // is gone.
                finish();
            }
        };
        boolean isLoaded = FacebookAds.showFullAds(onAdsCloseListener);
        // AdMob is asked only after Facebook returns false. With no ad at all, the screen closes
        // at once.
        if (!isLoaded && !AdmobAds.showFullAds(onAdsCloseListener)) {
            // The default back handling finishes the Activity, so with no ad shown the screen
            // closes immediately.
            super.onBackPressed();
        }

    }

}
