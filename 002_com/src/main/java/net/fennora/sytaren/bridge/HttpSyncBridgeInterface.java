package net.fennora.sytaren.bridge;

/**
 * What the HttpSync bridge offers: the settings synchronised with the account on the backend.
 */
public interface HttpSyncBridgeInterface {
    void clearPreAddAppsConfig();

    void loginOut();
}
