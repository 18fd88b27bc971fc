package com.selrotra.allvillagemaps.AdsWithAdmobOnly;

/**
 * Facebook unit ids filled by Splash_Activity from the config feed.
 */
public class AllAdsKeyPlace {

    public static String BG_AppID;
    public static String BG_Banner_KEY;
    public static String BG_Intertitial_KEY;
    public static String BG_Native_Banner;
    public static String BG_Native_KEY;
    public static String BG_Rectangle_KEY;
}
