package com.applovin.sdk;

/** Stand-in for the MAX ad SDK (not rebuilt here): the configuration handed on initialization. */
public interface AppLovinSdkConfiguration {
}
