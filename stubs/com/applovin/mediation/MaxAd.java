package com.applovin.mediation;

/** Stand-in for the MAX ad SDK (not rebuilt here): an ad that was loaded. */
public interface MaxAd {
}
