// Stand-in for JVerification (one-tap login): result of a login (a token in content on success).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extra);
}
