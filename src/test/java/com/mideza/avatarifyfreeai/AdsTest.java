/*
 * Tests the FacebookAds and AdmobAds helpers, and the ApplicationPrefs singleton, against the ad
 * classes in this build. Those classes post every fill and every dismissal to the main looper, so
 * each test calls idle(0) to deliver them before it checks a result. Each test starts with the
 * helpers' static fields reset, covering interstitials, the start ad, banners, native ads and the
 * prefs file.
 */
package com.mideza.avatarifyfreeai;

import static com.mideza.avatarifyfreeai.ScreensTest.idle;
import static com.mideza.avatarifyfreeai.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAdView;
import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Context for the direct ad loads; no screen is opened for these.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records which close listeners fired, in order, so a duplicate or a missed call shows up.
     */
    private final List<String> closed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The helpers keep their ads in static fields, so without this reset an ad loaded by an
        // earlier test could still be ready.
        ScreensTest.freshProcess();
    }

    /**
     * The helpers hide or show the block around an ad slot, not the slot itself, so the checks
     * look one level up.
     */
    private static View parentOf(View view) {
        return (View) view.getParent();
    }

    @Test
    public void facebookInterstitialShowsClosesReloadsAndIsDestroyed() {
        assertFalse(FacebookAds.showFullAds(null));
        FacebookAds.initFullAds(app);
        // initFullAds only posts the load; show still fails until the looper delivers it.
        assertFalse(FacebookAds.showFullAds(null));
        idle(0);
        assertTrue(FacebookAds.showFullAds(() -> closed.add("facebook")));
        // The first show used up the loaded ad and its reload has not been delivered yet, so this
        // one fails.
        assertFalse(FacebookAds.showFullAds(() -> closed.add("facebook")));
        idle(0);
        // A single idle delivers the dismissal, so the listener runs once, and it also fills the
        // reload that the show started.
        assertEquals(List.of("facebook"), closed);
        assertTrue(FacebookAds.showFullAds(null));
        // The reload that this show started never fills once the ads are destroyed.
        FacebookAds.destroyFullAds();
        idle(0);
        assertFalse(FacebookAds.showFullAds(null));
        // A later screen gets a new interstitial.
        FacebookAds.initFullAds(app);
        idle(0);
        assertTrue(FacebookAds.showFullAds(null));
    }

    @Test
    public void admobInterstitialNotifiesOnlyTheLatestListener() {
        AdmobAds.initAdMob(app);
        AdmobAds.initFullAds(app);
        idle(0);
        assertTrue(AdmobAds.showFullAds(() -> closed.add("first")));
        // This show fails, yet its listener replaces the first one, so only "second" is recorded
        // when the ad closes.
        assertFalse(AdmobAds.showFullAds(() -> closed.add("second")));
        idle(0);
        assertEquals(List.of("second"), closed);
        assertTrue(AdmobAds.showFullAds(null));
    }

    @Test
    public void startAdShowsOnceWithoutListener() {
        assertFalse(FacebookAds.showFullStartAd());
        FacebookAds.loadFullStartAd(app);
        idle(0);
        assertTrue(FacebookAds.showFullStartAd());
        idle(0);
        // The start ad is not reloaded after it is shown.
        assertFalse(FacebookAds.showFullStartAd());
        FacebookAds.loadFullStartAd(app);
        // The destroy comes before the posted load runs, so that load never fills.
        FacebookAds.destroyFullAds();
        idle(0);
        assertFalse(FacebookAds.showFullStartAd());
        // A load after destroyAds fills again.
        FacebookAds.loadFullStartAd(app);
        idle(0);
        assertTrue(FacebookAds.showFullStartAd());
    }

    @Test
    public void bannersFillTheirSlotAndFacebookHidesAdmob() {
        Home home = open(Home.class);
        ViewGroup admobBanner = home.findViewById(R.id.admob_banner);
        ViewGroup fbBanner = home.findViewById(R.id.fb_banner);
        // Home's native banner already took the Facebook slot and hid the AdMob one.
        assertEquals(1, fbBanner.getChildCount());
        assertEquals(View.GONE, parentOf(admobBanner).getVisibility());

        // Shown again so the test can see whether a Facebook fill hides it a second time.
        parentOf(admobBanner).setVisibility(View.VISIBLE);
        AdmobAds.loadBanner(home);
        FacebookAds.loadBanner(home);
        FacebookAds.loadBanner(home, home.getWindow().getDecorView());
        idle(0);
        ViewGroup admobAd = (ViewGroup) admobBanner.getChildAt(0);
        assertTrue(((TextView) admobAd.getChildAt(0)).getText().toString().startsWith("Test banner"));
        // Three children: Home's native banner plus one for each of the two Facebook loads; the
        // last one holds a single filled view.
        assertEquals(3, fbBanner.getChildCount());
        assertEquals(1, ((ViewGroup) fbBanner.getChildAt(2)).getChildCount());
        assertEquals(View.GONE, parentOf(admobBanner).getVisibility());
    }

    @Test
    public void nativeAdsFillContainersAndFacebookHidesAdmobBlock() {
        DemoWallActivity main = open(DemoWallActivity.class);
        ViewGroup fbContainer = main.findViewById(R.id.fb_native_container);
        View admobContainer = main.findViewById(R.id.admob_native_container);
        assertEquals(1, fbContainer.getChildCount());
        assertEquals(View.VISIBLE, admobContainer.getVisibility());
        // Only the middle wrapper is hidden; the outer block and the container itself stay
        // visible.
        assertEquals(View.VISIBLE, parentOf(parentOf(admobContainer)).getVisibility());
        assertEquals(View.GONE, parentOf(admobContainer).getVisibility());
        assertEquals("Test ad", ((TextView) main.findViewById(R.id.primary)).getText().toString());
        assertEquals("Open", ((TextView) main.findViewById(R.id.cta)).getText().toString());
        // These views are INVISIBLE rather than GONE, so they keep their space in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.icon).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tertiary).getVisibility());
    }

    @Test
    public void nativeBannerWithoutAdmobSlotHidesAdmobNativeBlock() {
        DemoWallActivity main = open(DemoWallActivity.class);
        // loadNativeBanner searches this root for the fb_banner slot.
        View root = main.findViewById(R.id.adsContainer).getRootView();
        parentOf(main.findViewById(R.id.admob_native_container)).setVisibility(View.VISIBLE);
        // Only Home's layout has an fb_banner slot, so the main screen is given one here.
        FrameLayout slot = new FrameLayout(main);
        slot.setId(R.id.fb_banner);
        ((ViewGroup) main.findViewById(R.id.adsContainer)).addView(slot);
        FacebookAds.loadNativeBanner(main, root, NativeBannerAdView.Type.HEIGHT_100);
        idle(0);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.GONE, parentOf(main.findViewById(R.id.admob_native_container)).getVisibility());
    }

    @Test
    public void prefsKeepInsideInTheAppFile() {
        ApplicationPrefs prefs = ApplicationPrefs.getInstance(app);
        assertEquals(0, prefs.getInside());
        prefs.setInside(7);
        // Once an instance exists, getInstance returns it even with a null context.
        assertEquals(7, ApplicationPrefs.getInstance(null).getInside());
        // The value is kept in the "App" preferences file under "inside", with 0 as the default.
        assertEquals(7, app.getSharedPreferences("App", Context.MODE_PRIVATE).getInt("inside", 0));
    }
}
