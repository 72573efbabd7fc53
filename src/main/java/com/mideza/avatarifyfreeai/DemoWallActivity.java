/*
 * Lays out a menu screen. One click listener sends button1 to First, button2 to Second and button3
 * to a plain-text share chooser. Each of those paths then tries a full-screen ad, Facebook first
 * and AdMob only when Facebook's call returns false. onCreate wires the listener, resets the
 * StrictMode VM policy and records the display size. When Constants.SHOW_ADS is set, it also tries
 * an interstitial and requests native and banner ads. Back presses go through a two-second
 * double-press flag, and the second press runs showGoodBye, which ends on ThankYouActivity either
 * after an ad closes or at once when neither network shows one.
 */
package com.mideza.avatarifyfreeai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DemoWallActivity extends Activity {

    private static final int PERMISSION_ALL = 1;
    private static final int PICK_FROM_FILE = 3;


    public static Boolean bool = false;
    /**
     * Set by the first back press and cleared by a Runnable 2000 ms later; while it is true, the
     * next back press leaves through showGoodBye.
     */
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
     * Shared by all six views wired in onCreate, but only button1, button2 and button3 have cases,
     * so clicks on camera, gallery and moreapp fall into the empty default.
     */
    View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.button1:
                // Navigation does not wait on the ad: startActivity is issued first, then the
                // interstitial is tried with a null close listener, so nothing runs when that ad
                // closes.
                startActivity(new Intent(DemoWallActivity.this, First.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button2:
                startActivity(new Intent(DemoWallActivity.this, Second.class));
                if (!FacebookAds.showFullAds(null)) {
                    AdmobAds.showFullAds(null);
                }
                break;
            case R.id.button3:
                // ACTION_SEND with text/plain lets any text-sharing app receive the message, and
                // createChooser shows the picker even when the user has set a default target.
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
        // requestWindowFeature must run before setContentView adds content, or Android throws;
        // here it also precedes super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.camera).setOnClickListener(onClickListener);

        findViewById(R.id.button1).setOnClickListener(onClickListener);

        findViewById(R.id.gallery).setOnClickListener(onClickListener);

        findViewById(R.id.button2).setOnClickListener(onClickListener);

        findViewById(R.id.moreapp).setOnClickListener(onClickListener);

        findViewById(R.id.button3).setOnClickListener(onClickListener);

        // A builder with nothing enabled produces a VM policy with no checks, and it replaces
        // whatever VM policy was active for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            // On API 17 and up, getRealSize counts system bars, so a 1080x2340 panel with a
            // navigation bar still gives width 1080 and height 2340. Below API 17 the branch is
            // skipped and size stays 0,0; getSize is reached only when getRealSize throws
            // NoSuchMethodError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(size);
            }
        } catch (NoSuchMethodError e) {
            display.getSize(size);
        }
        width = size.x;
        height = size.y;
        // With ads on, an interstitial is tried as soon as the screen opens and both native ads
        // and the banner are requested. With ads off, the native container is hidden and nothing
        // loads.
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
        // The collection is requested before the superclass resumes; System.gc is only a hint the
        // VM may ignore.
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

        // Returning true lets the menu inflated from R.menu.main be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void showGoodBye() {
        // The same close action goes to each network, so ThankYouActivity opens and this screen
        // finishes only after the shown ad is dismissed.
        boolean isLoaded = FacebookAds.showFullAds(new AdmobAds.OnAdsCloseListener() {
            @Override public void onAdsClose() {
                startActivity(new Intent(DemoWallActivity.this, ThankYouActivity.class));
                finish();
            }
        });
        // isLoaded is reassigned so the final check also sees AdMob's result.
        if(!isLoaded){
            isLoaded = AdmobAds.showFullAds(new AdmobAds.OnAdsCloseListener() {
                @Override public void onAdsClose() {
                    startActivity(new Intent(DemoWallActivity.this, ThankYouActivity.class));
                    finish();
                }
            });
        }

        // Both calls returned false, so the exit to ThankYouActivity happens at once with no ad.
        if(!isLoaded){
            startActivity(new Intent(this, ThankYouActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            showGoodBye();
            return;
        }

        // A second back press within two seconds leaves the app
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press Back", Toast.LENGTH_SHORT).show();

        // new Handler() binds to the calling thread's looper, here the main thread, so the reset
        // runs on the UI thread 2000 ms later. For example, presses at 0 ms and 1500 ms exit,
        // while presses at 0 ms and 2500 ms each only show the toast.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
