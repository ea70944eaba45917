/*
 * The MaxInterstitialAd stub only ever calls onAdLoaded, onAdDisplayed and onAdHidden.
 */
package com.applovin.mediation;

/** Stand-in for the MAX ad SDK (not rebuilt here): what an interstitial reports. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
