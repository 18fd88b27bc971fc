/*
 * Mutable bean for one app entry. It carries the same values as AccountwiseApp, AllHotlink and
 * CrossPlatformDatum, plus CatArrayName. It has no Gson annotations and its fields are
 * package-private, so classes in the Sdk package can use the fields directly as well as through
 * the accessors. CommonArray keeps static lists of it and builds cycled copies from them.
 */
package com.selrotra.allvillagemaps.Sdk;

public class AllHotAppDataBens {
    String TId;
    String AId;
    String ssbanner;
    String PrimaryLogos;

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    /**
     * Assigning without this works here because the parameter name differs from the field name in
     * case.
     */
    public void setPrimaryLogos(String primaryLogos) {
        PrimaryLogos = primaryLogos;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    /**
     * CatArrayName has no counterpart in the three Gson-mapped app models, so it never arrives
     * from those classes' JSON keys.
     */
    String CatArrayName;

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    /**
     * These fields are declared after the accessors but still start as null until set; declaration
     * order does not change behaviour.
     */
    String AppName;
    String PackageName;
    String DAId;
    String Downloads;
    String Views;
    String PromoBanner;
    String Logo;
    String ShortDiscription;
    String Icon;
}
