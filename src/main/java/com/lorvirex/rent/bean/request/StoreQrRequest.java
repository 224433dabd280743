/*
 * Carries a scene string, which the only constructor requires, and a page string that stays null
 * until setPage is called.
 */
package com.lorvirex.rent.bean.request;

public class StoreQrRequest {

    private String scene;
    private String page;

    public StoreQrRequest(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
