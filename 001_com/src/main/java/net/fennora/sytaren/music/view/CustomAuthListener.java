package net.fennora.sytaren.music.view;

import org.greenrobot.eventbus.EventBus;

import net.fennora.sytaren.common.eventbus.EventCenter;

/**
 * The result of signing in to the audio platform, posted as an event (1401 signed in, 1402 not)
 * with the action that asked for it.
 */
public class CustomAuthListener {
    public static final int XMLY_LOGIN_SUCCESS = 1401;
    public static final int XMLY_LOGIN_FAILED = 1402;
    private final String loginAction;

    public CustomAuthListener(String loginAction) {
        this.loginAction = loginAction;
    }

    public void onComplete() {
        EventBus.getDefault().post(new EventCenter<>(XMLY_LOGIN_SUCCESS, loginAction));
    }

    public void onError(String message) {
        EventBus.getDefault().post(new EventCenter<>(XMLY_LOGIN_FAILED, loginAction));
    }
}
