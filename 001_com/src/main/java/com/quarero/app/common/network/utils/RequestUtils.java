/*
 * Computes a request signature: parameters are sorted by name and joined with the URL and the app
 * secret. The joined string is then URL-encoded as UTF-8 and passed to an MD5 string hash.
 */
package com.quarero.app.common.network.utils;

import com.quarero.app.common.utils.EncryptUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * description:定义接口通用的签名算法<br>
 */

public class RequestUtils {

    public static String sign(String url, Map<String, Object> queryParam, String appSecret) {

        // 第一步：按参数名排序
        List<Map.Entry<String, Object>> sortedParams = new ArrayList<Map.Entry<String, Object>>(queryParam.entrySet());
        // Sorting by key makes the signature independent of the map's iteration order. Keys are
        // compared as plain strings, so the comparison is case-sensitive.
        Collections.sort(sortedParams, (o1, o2) -> (o1.getKey()).toString().compareTo(o2.getKey()));

        // 第二步：把所有参数名和参数值串在一起
        StringBuilder query = new StringBuilder();
        query.append(url).append("_");
        for (Map.Entry<String, Object> entry : sortedParams) {
            // For example, url /a with params {b=2, a=1} and secret s gives the source string
            // /a_a=1_b=2_s.
            query.append(entry.getKey()).append("=").append(entry.getValue().toString()).append("_");
        }
        query.append(appSecret);
        String signSrc = query.toString();
        String sign = "";
        try {
            sign = EncryptUtils.encryptMD5ToString(URLEncoder.encode(signSrc, "UTF-8"));
        } catch (Exception e) {
            // Any failure during encoding or hashing makes the method return an empty signature
            // instead of throwing.
            sign = "";
        }

        return sign;
    }
}
