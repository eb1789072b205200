/*
 * Holds five String values with plain accessors, two of them under non-ASCII field names that are
 * used as they stand.
 */
package com.beldenix.www.mvp.model.bean;

public class AboutBean {

    private String tecentQQ;
    private String 官网;
    private String 小纸条客服;
    private String tecentWX;

    public  String getTecentQQ() {
        return tecentQQ;
    }

    public void setTecentQQ(String tecentQQ) {
        this.tecentQQ = tecentQQ;
    }

    public String get官网() {
        return 官网;
    }

    public void set官网(String 官网) {
        this.官网 = 官网;
    }

    public String get小纸条客服() {
        return 小纸条客服;
    }

    public void set小纸条客服(String 小纸条客服) {
        this.小纸条客服 = 小纸条客服;
    }

    /**
     * This second accessor pair works on the same tecentQQ field, so a value set through
     * setTecnetQQ is what getTecentQQ returns, and the reverse.
     */
    public  String getTecnetQQ() {
        return tecentQQ;
    }

    public  void setTecnetQQ(String tecnetQQ) {
        this.tecentQQ = tecnetQQ;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    /**
     * Declared after its accessors, which has no effect because a field is visible across the
     * whole class.
     */
    private String webURL;

    public String getTecentWX() {
        return tecentWX;
    }

    public void setTecentWX(String tecentWX) {
        this.tecentWX = tecentWX;
    }
}
