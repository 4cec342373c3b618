package com.quarero.app.common.event;

/**
 * Posted (sticky) when the login changes; false means the server refused the token (403) and the
 * user has to sign in again.
 */
public class LoginEvent {

    private final boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
