/*
 * Repeats DemoWallActivity's screen setup with other destinations: button1 and button2 both open
 * Home, and button3 opens a share chooser. Each of those click paths then tries an interstitial,
 * Facebook first and AdMob as the fallback. onCreate wires the shared listener, resets the
 * StrictMode VM policy and records the display size. With Constants.SHOW_ADS set it requests
 * native and banner ads; otherwise it hides the ad container. Back presses hand a finishing
 * callback to the ad networks, so the screen closes after an ad, or straight away when neither
 * shows one.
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

public class First extends Activity {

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
     * Bound to six views in onCreate, but only button1, button2 and button3 have cases; the rest
     * fall into the empty default.
     */
    View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.button1:
                // Both button1 and button2 open Home. startActivity runs before the interstitial
                // attempt, and the null listener means nothing happens when that ad closes.
                startActivity(new Intent(First.this, Home.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button2:
                startActivity(new Intent(First.this, Home.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button3:
                // createChooser shows the app picker every time, even when a default share target
                // exists.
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
        // Must precede setContentView, because requesting a window feature after content is set
        // makes Android throw.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.camera).setOnClickListener(onClickListener);

        findViewById(R.id.button1).setOnClickListener(onClickListener);

        findViewById(R.id.gallery).setOnClickListener(onClickListener);

        findViewById(R.id.button2).setOnClickListener(onClickListener);

        findViewById(R.id.moreapp).setOnClickListener(onClickListener);

        findViewById(R.id.button3).setOnClickListener(onClickListener);

        // An empty builder yields a VM policy that checks nothing, and it replaces the
        // process-wide policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            // On API 17 and up, getRealSize reports the full panel including system bars. Below
            // that the branch is skipped and size stays 0,0, with getSize reached only on
            // NoSuchMethodError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(size);
            }
        } catch (NoSuchMethodError e) {
            display.getSize(size);
        }
        width = size.x;
        height = size.y;

        // Unlike DemoWallActivity, opening this screen shows no interstitial; it only requests
        // native ads and the banner.
        if (Constants.SHOW_ADS) {
            FacebookAds.loadNativeAds(this);
            AdmobAds.loadNativeAds(this,null);
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            // GONE removes adsContainer from layout entirely, so it takes up no space.
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {

        // System.gc is a hint the VM may ignore.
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
                // Runs after the interstitial is dismissed, so the screen stays under the ad until
                // then instead of closing at the press.
                finish();
            }
        };
        boolean isLoaded = FacebookAds.showFullAds(onAdsCloseListener);
        // AdMob gets a turn only when Facebook reports nothing shown. With no ad at all, the screen
        // closes at once.
        if (!isLoaded && !AdmobAds.showFullAds(onAdsCloseListener)) {
            // The default back handling finishes the Activity, so with no ad the screen closes
            // immediately.
            super.onBackPressed();
        }

    }
}
