/*
 * Stand-in for the Tencent MID SDK (com.tencent.mid): a device id record, kept as "mid=<id>".
 */
package com.tencent.mid.api;

public class MidEntity {

    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /** The record from its stored text, or null when the text holds none. */
    public static MidEntity parse(String text) {
        if (text == null || !text.startsWith("mid=")) {
            return null;
        }
        MidEntity entity = new MidEntity();
        entity.mid = text.substring(4);
        return entity;
    }

    @Override
    public String toString() {
        return "mid=" + mid;
    }
}
