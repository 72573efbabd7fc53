/*
 * Drives the app's screens through Robolectric and checks which screen each action opens: the
 * splash delay, buttons, the share chooser, back handling and the options menu. Time advances only
 * when the paused main looper is idled, so delays and ad callbacks are reached by exact amounts of
 * idle time. The static helpers here (the reset, open, idle, started and assertOpened) are shared
 * with AdsTest.
 */
package com.mideza.avatarifyfreeai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.mideza.avatarifyfreeai.ads.AdmobAds;
import com.mideza.avatarifyfreeai.ads.FacebookAds;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clears the helpers' static state, as a new process would have it. */
    static void freshProcess() throws Exception {
        // Only non-final statics are cleared, so constants stay. Field.set with null throws on a
        // primitive field, so every non-final static in these classes must be an object type.
        for (Class<?> c : new Class<?>[] {AdmobAds.class, FacebookAds.class, ApplicationPrefs.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    // Needed because the fields are private.
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the screen through create, start and resume, so views and click handlers
        // exist on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle(long millis) {
        // Runs every task due within the given time; idle(0) runs only tasks already due, such as
        // posted ad fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity activity) {
        // Each call removes the intent it returns, so repeated calls see each started screen once,
        // and null when there are no more.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen that activity started is the given one. */
    static void assertOpened(Activity activity, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    @Before
    public void setUp() throws Exception {
        freshProcess();
    }

    @Test
    public void splashOpensMainScreenAfterThreeSecondsAndShowsStartAd() {
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = open(SplashActivity.class);
        // Idles up to exactly 2999 ms after creation, whatever time setup used; for example, if
        // setup took 5 ms, this idles 2994. The next millisecond reaches 3000, when the move to
        // the main screen is due.
        idle(created + 2999 - SystemClock.uptimeMillis());
        assertNull(started(splash));
        idle(1);
        assertOpened(splash, DemoWallActivity.class);
        assertTrue(splash.isFinishing());
        // The start ad was shown, so it is no longer loaded.
        assertFalse(FacebookAds.showFullStartAd());
    }

    @Test
    public void backOnSplashOpensNothing() {
        SplashActivity splash = open(SplashActivity.class);
        // Back before the delay cancels the pending move, so nothing opens even after 3000 ms.
        splash.onBackPressed();
        idle(3000);
        assertNull(started(splash));
    }

    @Test
    public void mainScreenButtonsOpenFirstAndSecondAndTheRestDoNothing() {
        DemoWallActivity main = open(DemoWallActivity.class);
        main.findViewById(R.id.button1).performClick();
        assertOpened(main, First.class);
        main.findViewById(R.id.button2).performClick();
        assertOpened(main, Second.class);
        for (int id : new int[] {R.id.camera, R.id.gallery, R.id.moreapp}) {
            main.findViewById(id).performClick();
            // These buttons start nothing, so the queue stays empty after each click.
            assertNull(started(main));
        }
    }

    @Test
    public void shareButtonOpensChooserWithTextOnEachScreen() {
        for (Class<? extends Activity> screen : new Class[] {DemoWallActivity.class, First.class, Second.class}) {
            Activity activity = open(screen);
            activity.findViewById(R.id.button3).performClick();
            Intent chooser = started(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the ACTION_SEND intent inside EXTRA_INTENT, along with its
            // title.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Thank You..."));
        }
    }

    @Test
    public void firstAndSecondButtonsOpenHomeAndBackClosesThem() {
        for (Class<? extends Activity> screen : new Class[] {First.class, Second.class}) {
            Activity activity = open(screen);
            for (int id : new int[] {R.id.button1, R.id.button2}) {
                activity.findViewById(id).performClick();
                assertOpened(activity, Home.class);
            }
            // With no ad loaded, back closes the screen at once.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            // With an ad ready, the screen closes once the ad is closed.
            FacebookAds.initFullAds(RuntimeEnvironment.getApplication());
            activity = open(screen);
            // Delivers the ad fill, so the next back shows the ad instead of closing.
            idle(0);
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            // Delivers the dismissal, whose listener finishes the screen.
            idle(0);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void homeButtonsOpenQuizMainAndSecond() {
        Home home = open(Home.class);
        click(home, "Quiz");
        assertEquals("https://quiz.example", started(home).getDataString());
        click(home, "Play quiz");
        assertEquals("https://quiz.example", started(home).getDataString());
        click(home, "Main");
        assertOpened(home, DemoWallActivity.class);
        click(home, "Second");
        assertOpened(home, Second.class);
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching ignores case and accepts any text that contains the search string, so "Quiz"
        // also matches "Play quiz". Both open the same address, so either match gives the same
        // result.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws if no view carries the text.
        found.get(0).performClick();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesThroughThankYou() {
        DemoWallActivity main = open(DemoWallActivity.class);
        main.onBackPressed();
        assertEquals("Press Back", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes within two seconds of the first, so the app leaves through
        // ThankYouActivity.
        main.onBackPressed();
        assertOpened(main, ThankYouActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressesFurtherApartOnlyShowTheToast() {
        DemoWallActivity main = open(DemoWallActivity.class);
        main.onBackPressed();
        // Presses exactly 2000 ms apart count as separate: the second press only shows the toast
        // again.
        idle(2000);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(started(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingWaitsForTheAdOfWhicheverNetworkShowsIt() throws Exception {
        for (int network = 0; network < 2; network++) {
            // Cleared on each pass so that only the network under test has an interstitial loaded.
            freshProcess();
            if (network == 0) FacebookAds.initFullAds(RuntimeEnvironment.getApplication());
            else AdmobAds.initFullAds(RuntimeEnvironment.getApplication());
            DemoWallActivity main = open(DemoWallActivity.class);
            idle(0);
            main.showGoodBye();
            // showGoodBye shows the ad and waits for it to close; nothing starts until the
            // dismissal runs.
            assertNull(started(main));
            assertFalse(main.isFinishing());
            idle(0);
            assertOpened(main, ThankYouActivity.class);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void optionsMenuInflatesOnEachScreen() {
        for (Class<? extends Activity> screen : new Class[] {DemoWallActivity.class, First.class, Second.class}) {
            Activity activity = open(screen);
            // A PopupMenu supplies a concrete Menu for the screen to inflate into.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
        }
    }
}
