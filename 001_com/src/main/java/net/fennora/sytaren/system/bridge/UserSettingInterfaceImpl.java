package net.fennora.sytaren.system.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.Accounts;

/**
 * Tells the pages that show the user (UserSettingInterface) that the user logged in or out.
 */
public class UserSettingInterfaceImpl implements UserSettingInterface {
    private static final UserSettingInterfaceImpl INSTANCE = new UserSettingInterfaceImpl();
    private final List<UserSettingInterface> listeners = new ArrayList<>();

    private UserSettingInterfaceImpl() {
    }

    public static UserSettingInterfaceImpl get() {
        return INSTANCE;
    }

    public synchronized void addLoginInterface(UserSettingInterface listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeInterface(UserSettingInterface listener) {
        listeners.remove(listener);
    }

    private synchronized List<UserSettingInterface> copy() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void userLogin() {
        for (UserSettingInterface listener : copy()) {
            listener.userLogin();
        }
    }

    @Override
    public void userLogout() {
        for (UserSettingInterface listener : copy()) {
            listener.userLogout();
        }
    }

    /**
     * The car screen came up: the pages shown on it get the user state again.
     */
    public void pxcConnectChange() {
        if (TextUtils.isEmpty(Accounts.getToken(MainApplication.getInstance()))) {
            userLogout();
        } else {
            userLogin();
        }
    }
}
