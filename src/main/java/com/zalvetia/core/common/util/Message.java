/*
 * Holds a titled notification of a given type, with an ordered list of message and URL pairs plus
 * an optional description and success and failure content. addMessage returns this so that calls
 * can be chained, and getType narrows the stored type to success, warning or error.
 */
package com.zalvetia.core.common.util;

import java.util.ArrayList;
import java.util.List;

public class Message {

    public static final String MESSAGE_KEY = "com.gsww.comp.web.taglib.MessageEx.sessionKey";
    private String type;
    private String title;
    /**
     * Each entry is a two-element array, with the message text at index 0 and the URL at index 1,
     * both stored as given.
     */
    private List<String[]> msgList;
    private String desc;

    private String successContent;
    private String failContent;

    public Message(String title, String type) {
        this.title = title;
        this.type = type;
        this.msgList = new ArrayList<String[]>();
    }

    public Message(String title, String type, String desc) {
        this.title = title;
        this.type = type;
        this.desc = desc;
        this.msgList = new ArrayList<String[]>();
    }

    public Message addMessage(String message, String url) {
        this.msgList.add(new String[]{message, url});
        return this;
    }

    public List<String[]> getMsgList() {
        // Returns the list field itself, so changes made by callers show up in this Message.
        return msgList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        // Any other stored value, including null, is reported as warning; a type of info, for
        // example, returns warning.
        return ("success".equals(type) || "warning".equals(type) || "error".equals(type)) ? type : "warning";
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSuccessContent() {
        return successContent;
    }

    public void setSuccessContent(String successContent) {
        this.successContent = successContent;
    }

    public String getFailContent() {
        return failContent;
    }

    public void setFailContent(String failContent) {
        this.failContent = failContent;
    }
}
