/*
 * Wraps one SharedPreferences file and its single editor in getter and setter pairs, one pair for
 * each key string held in the instance fields. A getter returns an empty string for a key that was
 * never written, so a caller cannot tell an unset value from one stored as empty. Each setter
 * writes one key and commits at once, so storing a full configuration costs one synchronous disk
 * write per value.
 */
package com.selrotra.allvillagemaps.Sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes ad configuration in the "USER PREFS" file, which AppPref also uses for its
 * "today" flag.
 */
public class AppPrefs {

    public SharedPreferences appSharedPref;
    public static final String USER_PREFS  = "USER PREFS";
    /**
     * The constructor creates one editor that every setter reuses. Each commit applies and then
     * clears the pending changes, so reuse does not carry earlier edits forward.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * Opening the same file name returns the process-wide SharedPreferences instance, so AppPref
     * and this class see each other's writes immediately.
     */
    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    /**
     * These strings are the stored key names and must stay stable, or values saved earlier can no
     * longer be read. They must also differ from AppPref's "today" key, because both classes write
     * to the same file.
     */
    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";
    /**
     * The stored key is "ad_ban", not "ad_banner"; fb_ad_banner and fb_nav_banner are shortened
     * the same way.
     */
    public String ad_banner = "ad_ban";
    public String pri = "pri";
    public String f_ads = "f_ads";
    public String fb_ad_id = "fb_ad_id";
    public String fb_ad_native = "fb_ad_native";
    public String fb_ad_inter = "fb_ad_inter";
    public String fb_ad_rect = "fb_ad_rect";
    public String fb_ad_banner = "fb_ad_ban";
    public String fb_nav_banner = "fb_nav_ban";
    public String ad_start = "ad_start";

    public String getF_ads() {
        return appSharedPref.getString(f_ads, "");
    }
    public void setF_ads(String value) {
        // commit blocks the calling thread until the write finishes and returns a success flag,
        // which is discarded here.
        prefEditor.putString(f_ads, value).commit();
    }

    public String getPri() {
        return appSharedPref.getString(pri, "");
    }
    public void setPri(String value) {
        prefEditor.putString(pri, value).commit();
    }

    public String getFb_nav_banner() {
        return appSharedPref.getString(fb_nav_banner, "");
    }
    public void setFb_nav_banner(String value) {
        prefEditor.putString(fb_nav_banner, value).commit();
    }

    public String getFb_ad_id() {
        return appSharedPref.getString(fb_ad_id, "");
    }
    public void setFb_ad_id(String value) {
        prefEditor.putString(fb_ad_id, value).commit();
    }

    public String getFb_ad_native() {
        return appSharedPref.getString(fb_ad_native, "");
    }
    public void setFb_ad_native(String value) {
        prefEditor.putString(fb_ad_native, value).commit();
    }

    public String getFb_ad_inter() {
        return appSharedPref.getString(fb_ad_inter, "");
    }
    public void setFb_ad_inter(String value) {
        prefEditor.putString(fb_ad_inter, value).commit();
    }

    public String getFb_ad_rect() {
        return appSharedPref.getString(fb_ad_rect, "");
    }
    public void setFb_ad_rect(String value) {
        prefEditor.putString(fb_ad_rect, value).commit();
    }

    public String getFb_ad_banner() {
        return appSharedPref.getString(fb_ad_banner, "");
    }
    public void setFb_ad_banner(String value) {
        prefEditor.putString(fb_ad_banner, value).commit();
    }



    public String getAd_banner() {
        return appSharedPref.getString(ad_banner, "");
    }
    public void setAd_banner(String value) {
        prefEditor.putString(ad_banner, value).commit();
    }

    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }
    public void setAd_start(String value) {
        prefEditor.putString(ad_start, value).commit();
    }

    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }
    public void setAd_id(String value) {
        prefEditor.putString(ad_id, value).commit();
    }

    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }
    public void setAd_native(String value) {
        prefEditor.putString(ad_native, value).commit();
    }

    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }
    public void setAd_inter(String value) {
        prefEditor.putString(ad_inter, value).commit();
    }

    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }
    public void setAd_rect(String value) {
        prefEditor.putString(ad_rect, value).commit();
    }



}
