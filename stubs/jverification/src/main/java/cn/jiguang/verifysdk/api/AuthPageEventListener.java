// Stand-in for JVerification (one-tap login): events of the login page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
