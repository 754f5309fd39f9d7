// Stand-in for AppLovin MAX's interstitial, an ad service: no ad; it loads once the SDK is up.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final AppLovinSdk sdk;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        sdk = AppLovinSdk.getInstance(activity);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub answers at once from the SDK flag; AppLovin MAX fetches an ad and calls back
     * later.
     */
    public void loadAd() {
        ready = sdk.isInitialized();
        if (ready) listener.onAdLoaded(new MaxAd());
        else listener.onAdLoadFailed(adUnitId, new MaxError());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        listener.onAdDisplayed(new MaxAd());
        listener.onAdHidden(new MaxAd());
    }
}
