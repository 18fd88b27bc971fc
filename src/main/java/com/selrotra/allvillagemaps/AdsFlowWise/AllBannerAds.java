package com.selrotra.allvillagemaps.AdsFlowWise;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the banner ad networks, whose SDKs are not available here: it shows no ad and
 * leaves the containers empty.
 */
public class AllBannerAds {

    public static void Small_Banner(Activity activity, FrameLayout container) {
    }

    public static void Small_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }

    public static void Large_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }
}
