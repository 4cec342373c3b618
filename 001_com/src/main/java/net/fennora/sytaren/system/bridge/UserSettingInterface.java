package net.fennora.sytaren.system.bridge;

/**
 * A page that shows the logged-in user and follows logging in and out.
 */
public interface UserSettingInterface {
    void userLogin();

    void userLogout();
}
