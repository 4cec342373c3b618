/*
 * Carries one entry of the red-dot list: an int type code, an int count and a title, each with a
 * getter and setter. The ints read 0 and the title null until set.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

/**
 * 消息红点
 */
public class NewsRedDotItem {

    //车辆通知
    private int messageType;

    //系统消息
    private int statementCount;

    private String messageTitle;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getStatementCount() {
        return statementCount;
    }

    public void setStatementCount(int statementCount) {
        this.statementCount = statementCount;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }
}
