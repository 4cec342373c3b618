package com.quarero.newRetail.event;

/**
 * An app-wide event by type (1000: the vehicles changed, sync them) with a flag.
 */
public class CommonEvent {

    private final int type;
    private final boolean flag;

    public CommonEvent(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }
}
