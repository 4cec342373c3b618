package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Who asks the customer-service chat (its "extraData").
 */
public class KeFu implements Serializable {
    private String account;
    private String userName;
    private String appName;
    private String channel;
    private String mobile;

    public KeFu() {
    }

    public KeFu(String account, String userName, String appName, String channel, String mobile) {
        this.account = account;
        this.userName = userName;
        this.appName = appName;
        this.channel = channel;
        this.mobile = mobile;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
