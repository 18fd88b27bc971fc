package com.selrotra.allvillagemaps.Constant;

/**
 * One place in the browsing grids: a state, district, city or village. The count is the code
 * read from the asset files, shown as text, and the image is a drawable id (states only).
 */
public class PlaceBean {

    private String p_Name;
    private String count;
    private int image;

    public PlaceBean(String p_Name, String count) {
        this.p_Name = p_Name;
        this.count = count;
    }

    public PlaceBean(String p_Name, String count, int image) {
        this(p_Name, count);
        this.image = image;
    }

    public String getP_Name() {
        return p_Name;
    }

    public String getCount() {
        return count;
    }

    public int getImage() {
        return image;
    }
}
