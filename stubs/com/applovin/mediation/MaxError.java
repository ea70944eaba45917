package com.applovin.mediation;

/** Stand-in for the MAX ad SDK (not rebuilt here): why an ad failed. */
public interface MaxError {
}
