/*
 * Wraps a single content string with a getter and setter.
 */
package com.lorvirex.rent.bean.quanbao;

public class HomeQuanBaoEntity {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
