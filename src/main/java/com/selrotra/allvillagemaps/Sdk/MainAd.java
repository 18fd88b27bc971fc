/*
 * Holds the parsed config answer, which Retrofit's Gson converter fills by matching each
 * @SerializedName key to a private field. The getters return the fields unchanged. A key absent
 * from the answer leaves its field null, which is why MoreAppService.fill checks its source for
 * null.
 */
package com.selrotra.allvillagemaps.Sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the whole config answer: the ad flag, the ad-unit ids and the promoted apps.
 */
public class MainAd {

    /**
     * These key strings must match the feed exactly, case included; renaming the Java field alone
     * changes nothing.
     */
    @SerializedName("AdsShowFlag")
    @Expose
    private String adsShowFlag;
    @SerializedName("JsonData")
    @Expose
    private AdModel jsonData;
    @SerializedName("AllHotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("CrossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("AccountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public AdModel getJsonData() {
        return jsonData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

}
