package net.fennora.sytaren.ec;

/**
 * What the host app learns about a car when it links: its name, its HUID and how it is connected
 * (the client-info transport type).
 */
public interface EcDataCallback {
    void onReceiveCarName(String name);

    void onReceiveCarHuid(String huid);

    void onReceiveConnectType(int type);
}
