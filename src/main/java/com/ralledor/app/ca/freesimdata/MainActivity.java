/*
 * Home screen that shows a disclaimer, starts the AppLovin MAX and Google Mobile Ads SDKs, loads a
 * banner and an interstitial ad, opens a URL handed in by the launching intent, and sends four
 * buttons to other screens. onCreate calls createInterstitialAd once. Its listener then keeps the
 * ad reloading after it is hidden, after it fails to display, or after it fails to load, with a
 * growing delay on load failures. retryAttempt is shared between the failure and success
 * callbacks. Each button starts its screen and then calls show, which displays the interstitial
 * only if one is loaded.
 */
package com.ralledor.app.ca.freesimdata;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in createInterstitialAd, called from onCreate; show and every listener callback
     * dereference it, so they rely on that call having run first.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures: raised in onAdLoadFailed and reset to zero on a
     * successful load, so it sets the backoff delay.
     */
    private int retryAttempt;

    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(getString(R.string.max_inter), this );

        interstitialAd.setListener( new MaxAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd maxAd)
            {
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

                // Reset retry attempt
                retryAttempt = 0;
            }

            // Reloading here means the next button tap has a fresh ad ready to show.
            @Override
            public void onAdHidden(MaxAd maxAd)
            {
                // Interstitial ad is hidden. Pre-load the next ad
                interstitialAd.loadAd();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Interstitial ad failed to load. Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

                retryAttempt++;
                // Delay is 2^min(6, retryAttempt) seconds: the first failure waits 2 s, the third
                // 8 s, and the sixth and every later one 64 s, so the wait stops growing at the
                // cap.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                // The reload is scheduled instead of called directly, so repeated failures spread
                // their requests out rather than firing back to back.
                new Handler().postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        interstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, final MaxError error)
            {
                // Interstitial ad failed to display. Load the next ad
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad)
            {
            }

            @Override
            public void onAdClicked(MaxAd ad)
            {

            }
        });

        // Load the first ad
        interstitialAd.loadAd();
    }
    private void show() {
        // With no loaded ad the tap only navigates; nothing waits for a load to finish.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RelativeLayout btnSimPackages = findViewById(R.id.btnPackages);
        RelativeLayout btnVehicle = findViewById(R.id.btnPackages1);
        RelativeLayout btnCurrencyconvert = findViewById(R.id.btnPackages2);
        RelativeLayout btnPrivacy = findViewById(R.id.btnPackages3);
        RelativeLayout container = findViewById(R.id.cotainerView);

            // The content container is made visible only from this dialog's positive button, after
            // the user acknowledges the disclaimer.
            new AlertDialog.Builder(this)
                    .setTitle("Disclaimer")
                    .setMessage("We do not represent any government entity.\n" +
                            "All the information provided in this application is hosted on public domains, \n" +
                            " and copyright of their respective owners. \n" +
                             " We do not claim rights on any information provided in the application. \n" +
                            " We just provide an organized way of surfing and no pledge is given that the information provided is exact." +"\n")
                    .setPositiveButton("OOK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            container.setVisibility(View.VISIBLE);

                        }

                    })
                    .show();
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                Log.d("SDK","SDK IS INTIALIZED");
            }
        } );
        // This runs right after initializeSdk returns, without waiting for onSdkInitialized.
        createInterstitialAd();
        // The banner is built in code with the max_banner unit and added to banner_container,
        // rather than declared in the layout.
        MaxAdView adView = new MaxAdView(getString(R.string.max_banner), this);
        FrameLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        MobileAds.initialize(this, initializationStatus -> {
        });
        AdView mAdView = findViewById(R.id.adView);
        // When the activity is launched with a "key_1" extra, its string is opened at once as a
        // URI in a viewing activity; setup below still continues.
        if (getIntent() != null && getIntent().hasExtra("key_1")) {
           String url = getIntent().getStringExtra("key_1");
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        // All four buttons follow the same order: start the target screen first, then try to show
        // the interstitial.
        btnSimPackages.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SimDatabase.class);
            startActivity(intent);
            show();
        });

        btnVehicle.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, VehicleActivity.class);
            startActivity(intent);
            show();
        });
        btnCurrencyconvert.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, Currencyclass.class);
            startActivity(intent);
            show();
        });
        btnPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
            startActivity(intent);
            show();
        });
    }
}
