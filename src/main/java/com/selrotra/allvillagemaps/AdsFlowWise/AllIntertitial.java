package com.selrotra.allvillagemaps.AdsFlowWise;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad networks, whose SDKs are not available here: it loads and
 * shows no ad, so every screen simply carries on.
 */
public class AllIntertitial {

    public static void loadAds(Activity activity) {
    }

    public static void showAds(Activity activity) {
    }
}
