/*
 * Carries one message's title, time and body text, all as strings.
 */
package com.lorvirex.rent.bean;

public class MessageEntity {

    private String title;
    /**
     * msgTime is stored as an unparsed string, so this class does no date validation or ordering.
     */
    private String msgTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
