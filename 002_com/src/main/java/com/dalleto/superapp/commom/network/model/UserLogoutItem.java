/*
 * A plain holder for one logout record: an int id, an int status code and a creation-time string,
 * each with a getter and setter; both ints read 0 until set.
 */
package com.dalleto.superapp.commom.network.model;

public class UserLogoutItem {
    private int id;
    private int logOutStatus;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLogOutStatus() {
        return logOutStatus;
    }

    public void setLogOutStatus(int logOutStatus) {
        this.logOutStatus = logOutStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
