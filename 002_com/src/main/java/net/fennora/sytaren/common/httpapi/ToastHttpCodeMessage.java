package net.fennora.sytaren.common.httpapi;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.Accounts;

/**
 * What an answer code of the backend means for the user's session.
 */
public class ToastHttpCodeMessage {

    private ToastHttpCodeMessage() {
    }

    /** The login expired: the stored user and token are dropped. */
    public static void clearUserInfo() {
        Accounts.clear(MainApplication.getInstance());
    }
}
