// Stand-in for JVerification (one-tap login): result of prefetching the phone number.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject extra);
}
