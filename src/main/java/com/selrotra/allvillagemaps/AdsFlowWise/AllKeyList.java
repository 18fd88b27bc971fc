package com.selrotra.allvillagemaps.AdsFlowWise;

/**
 * AdMob unit ids filled by Splash_Activity from the config feed.
 */
public class AllKeyList {

    public static String AM_AppID;
    public static String AM_INTERTITIAL;
    public static String AM_MEDIUM_RECTANGLE;
    public static String AM_NATIVE_BIG_HOME;
    public static String AD_BANNER;
}
