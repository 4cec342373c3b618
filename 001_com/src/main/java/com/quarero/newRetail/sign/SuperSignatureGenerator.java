package com.quarero.newRetail.sign;

import com.quarero.app.common.network.utils.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The signature of a request (the "sign" parameter): the common signature of the interfaces
 * (RequestUtils.sign) over the path, the parameters and the secret.
 */
public final class SuperSignatureGenerator {

    private SuperSignatureGenerator() {
    }

    public static String generate(String urlPath, Map<String, String> params, String secret) {
        return RequestUtils.sign(urlPath, new HashMap<String, Object>(params), secret);
    }
}
