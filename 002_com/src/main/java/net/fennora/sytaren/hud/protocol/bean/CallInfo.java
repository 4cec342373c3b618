package net.fennora.sytaren.hud.protocol.bean;

/**
 * A phone call shown on the HUD.
 */
public class CallInfo {
    /** 0 ringing, 1 answered, 2 ended */
    private int state;
    private String name;
    private String number;

    public void setState(int state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
