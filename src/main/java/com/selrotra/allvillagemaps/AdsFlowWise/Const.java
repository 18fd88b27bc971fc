package com.selrotra.allvillagemaps.AdsFlowWise;

import com.selrotra.allvillagemaps.Sdk.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * Promotion data filled by Splash_Activity from the config feed.
 */
public class Const {

    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static int cnt;
    public static String cf;
    public static String curl;
}
