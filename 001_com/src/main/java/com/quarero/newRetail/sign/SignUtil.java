/*
 * Builds a request signature. The caller's parameters are copied into a new map, so the caller's
 * map is left unchanged. An appKey entry is then added and overrides any caller value for that
 * key, and the stored token is added when needToken is set. SuperSignatureGenerator produces the
 * result, and any failure gives an empty string.
 */
package com.quarero.newRetail.sign;

import com.quarero.newRetail.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class SignUtil {

    public static String getSign(String urlPath, Map<String, String> params, boolean needToken) {
        Map<String, String> signMap = new HashMap<>();

        if (params != null) {
            signMap.putAll(params);
        }

        signMap.put("appKey", "");
        if (needToken) {
            signMap.put("token", SPUtil.getString("APP_TOKEN", ""));
        }

        String signResult = "";
        try {
            signResult = SuperSignatureGenerator.generate(urlPath, signMap, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return signResult;
    }
}
