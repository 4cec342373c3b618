// Stand-in for JVerification (one-tap login): options of one login.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) { this.autoFinish = autoFinish; }
    public void setTimeout(int timeoutMillis) { this.timeout = timeoutMillis; }
    public void setAuthPageEventListener(AuthPageEventListener listener) { this.authPageEventListener = listener; }

    public boolean isAutoFinish() { return autoFinish; }
    public int getTimeout() { return timeout; }
    public AuthPageEventListener getAuthPageEventListener() { return authPageEventListener; }
}
