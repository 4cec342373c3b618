package net.fennora.sytaren.music.xmly;

import android.app.Activity;
import android.content.Intent;

import net.fennora.sytaren.music.view.CustomAuthListener;
import net.fennora.sytaren.utils.L;

/**
 * Stand-in for the audio platform's sign-in (single sign-on through its app): that service is not
 * part of this build, so every sign-in ends as failed.
 */
public class XMLYSsoHandler {
    private static final String TAG = "XMLYSsoHandler";
    private CustomAuthListener listener;

    /**
     * Starts a sign-in; 0 when it started (the answer comes to the listener), -1 when it cannot.
     */
    public int authorize(Activity activity, CustomAuthListener listener) {
        this.listener = listener;
        L.d(TAG, "no audio platform sign-in in this build");
        listener.onError("sign-in unavailable");
        return 0;
    }

    /**
     * The result of the sign-in screen, handed on by the activity.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (listener != null && resultCode != Activity.RESULT_OK) {
            listener.onError("cancelled");
            listener = null;
        }
    }
}
