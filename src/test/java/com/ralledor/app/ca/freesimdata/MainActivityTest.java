/*
 * Robolectric tests of MainActivity's launch: the menu, the disclaimer dialog, a key_1 link extra,
 * the ads and each menu button's WebActivity page. Launch reuses the static helpers in their
 * order: start creates the dialog that pressDisclaimerButton needs, and a click records the Intent
 * that openScreen needs.
 */
package com.ralledor.app.ca.freesimdata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start, resume and visible. The caller's Intent is
     * changed in place to ACTION_MAIN.
     */
    static MainActivity start(Intent launch) {
        return Robolectric.buildActivity(MainActivity.class, launch.setAction(Intent.ACTION_MAIN)).setup().get();
    }

    /**
     * Presses the latest dialog's positive button, then runs pending main-looper work so its
     * effects show; a dialog must already have been shown.
     */
    static AlertDialog pressDisclaimerButton() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    static String openScreen(Intent started) throws Exception {
        Class<?> screen = Class.forName(started.getComponent().getClassName());
        WebActivity activity = Robolectric.buildActivity(screen.asSubclass(WebActivity.class), started).setup().get();
        return activity.getTitle() + " " + shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void disclaimerButtonShowsMenu() {
        View menu = start(new Intent()).findViewById(R.id.cotainerView);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("Disclaimer", shadowOf(pressDisclaimerButton()).getTitle());
        assertEquals(View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void linkExtraIsOpenedAndNothingWithout() {
        // toUri(0) leaves out ACTION_VIEW, so the expected string pins only the data and the
        // launch flag.
        Intent opened = shadowOf(start(new Intent().putExtra("key_1", "http://a/"))).getNextStartedActivity();
        // ACTION_VIEW, FLAG_ACTIVITY_CLEAR_TOP
        assertEquals("http://a/#Intent;launchFlags=0x4000000;end", opened.toUri(0));
        assertNull(shadowOf(start(new Intent())).getNextStartedActivity());
    }

    @Test
    public void adsLoadAndInterstitialRetriesAfterTwoSeconds() {
        MainActivity main = start(new Intent());
        assertTrue(((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof MaxAdView);
        assertEquals("SDK IS INTIALIZED", ShadowLog.getLogsForTag("SDK").get(0).msg);
        // Reads the private interstitialAd field by name, so renaming that field breaks this test.
        MaxInterstitialAd ad = ReflectionHelpers.getField(main, "interstitialAd");
        // The load must still be failing at 1900 ms and must succeed by 2000 ms of main-looper
        // time.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(ad.isReady());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(ad.isReady());
    }

    @Test
    public void eachMenuItemOpensItsScreenWithItsPage() throws Exception {
        MainActivity main = start(new Intent());
        int[] buttons = {R.id.btnPackages, R.id.btnPackages1, R.id.btnPackages2, R.id.btnPackages3};
        String[] screens = {"SIM Database https://cnic.sims.pk/", "Vehicle Verification https://www.excise.punjab.gov.pk/",
                "Currency Converter https://www.xe.com/currencyconverter/", "Privacy Policy file:///android_asset/privacy.html"};
        // Each getNextStartedActivity call pops the queue, so every pass sees only the screen its
        // own click started.
        for (int i = 0; i < 4; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], openScreen(shadowOf(main).getNextStartedActivity()));
        }
    }
}
