package com.quarero.newRetail.mananger;

/**
 * An HTTP status code as a message the user can read.
 */
public final class HttpExceptionConvertor {

    private HttpExceptionConvertor() {
    }

    public static String convert(String code) {
        switch (code) {
            case "401":
            case "403":
                return "登录信息已失效，请重新登录！";
            case "404":
                return "请求的服务不存在(404)";
            case "500":
            case "502":
            case "503":
            case "504":
                return "服务器异常(" + code + ")，请稍后再试！";
            default:
                return "请求失败(" + code + ")，请稍后再试！";
        }
    }
}
