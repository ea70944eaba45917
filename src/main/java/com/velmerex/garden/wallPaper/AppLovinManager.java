/*
 * Keeps one shared AppLovin MAX interstitial ad for the app, loaded in the background and shown on
 * request with a 30-second minimum gap. The constructor sets the mediation provider and starts SDK
 * initialization. Only once that finishes is the ad created and its first load started, so ready()
 * and showInter() do nothing until then. A listener reloads the ad after each dismissal or display
 * failure, and retries failed loads with growing delays.
 */
package com.velmerex.garden.wallPaper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class AppLovinManager {

    /**
     * Created lazily by getInstance. Later calls return it and ignore their context argument.
     */
    private static AppLovinManager instance;
    private Activity currentActivity;
    private Context context;
    String IntersId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive load failures and drives the retry delay. A successful load resets it to
     * 0.
     */
    private int retryAttempt = 0;
    /**
     * Starts at 0, so the first showInter call passes the 30-second check.
     */
    private long lastAdShownTimeMillis;

    /**
     * The argument must be an Activity because it is cast to one for the ad. A plain application
     * context would throw ClassCastException here.
     */
    public AppLovinManager(Context currentActivity) {
        this.currentActivity = (Activity) currentActivity;
        this.context = currentActivity;

        AppLovinSdk.getInstance(context).setMediationProvider("max");

        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                createInterstitialAd();
            }
        });
    }

    public static synchronized AppLovinManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinManager(context);
        }
        return instance;
    }


    public void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd( IntersId, currentActivity );

        MaxAdListener adListener = new MaxAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

                retryAttempt++;
                // The delay is 2^min(6, attempt) seconds. The first failure waits 2 s, the third
                // waits 8 s, and the sixth and later failures cap at 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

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
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                // Interstitial Ad is hidden. Pre-load the next ad.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                // Interstitial ad failed to display. Load the next ad.
                interstitialAd.loadAd();
            }
        };
        interstitialAd.setListener( adListener );

        // Load the first ad
        interstitialAd.loadAd();
    }

    public void setCurrentActivity(Activity currentActivity, Context context) {
        this.currentActivity = currentActivity;
        this.context = context;
    }

    public void showInter() {
        long currentTime = System.currentTimeMillis();
        long timeSinceLastAd = currentTime - lastAdShownTimeMillis;

        // Skips without effect when no ad is loaded yet or when less than 30 s (30,000 ms) has
        // passed since the last show. The timestamp is updated only when an ad is actually shown.
        if (currentActivity != null && interstitialAd != null && interstitialAd.isReady() && timeSinceLastAd >= TimeUnit.SECONDS.toMillis(30)) {
            interstitialAd.showAd();
            lastAdShownTimeMillis = currentTime; // Update the last shown time
        }
    }
    public boolean ready() {
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        }
        return false;
    }
}
