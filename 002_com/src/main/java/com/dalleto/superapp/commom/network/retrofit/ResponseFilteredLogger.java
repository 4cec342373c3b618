/*
 * Relays OkHttp log lines to LogUtil under the "HttpAPI" tag, but drops the JSON body lines of
 * responses whose request URL matches one of a fixed set of login and user-information paths. Each
 * request line decides, for the current thread, whether the lines that follow are suppressed. The
 * closing "<-- END HTTP" line clears that decision.
 */
package com.dalleto.superapp.commom.network.retrofit;

import com.dalleto.superapp.commom.log.LogUtil;

import java.util.HashSet;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP请求、响应的打印
 */
public class ResponseFilteredLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Each entry is matched as a substring of the logged URL, so the host, the query string and
     * any trailing protocol text do not affect a match.
     */
    private static final Set<String> FILTERED_RESPONSE_URL_PATTERNS = new HashSet<String>() {{
        add("/api/jac-admin/admin/rfAppUserLogin/oneClickLogin");
        add("/api/jac-admin/admin/rfAppUserLogin/rfSmsCodeLogin");
        add("/api/jac-admin/admin/rfAppUserLogin/rfWechatBind");
        add("/api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne");
    }};

    // 线程级别变量存储：当前请求URL和过滤状态
    private final ThreadLocal<String> currentRequestUrl = new ThreadLocal<>();
    /**
     * Kept per thread so that calls logged concurrently on different threads do not overwrite each
     * other's filter decision.
     */
    private final ThreadLocal<Boolean> filterResponse = new ThreadLocal<>();

    @Override
    public void log(String message) {
        // 1. 识别请求行（--> METHOD URL HTTP/1.1）
        if (message.matches("^--> (GET|POST|PUT|DELETE|PATCH|HEAD) .+")) {
            try {
                // 使用split方法提取第三部分作为URL
                String[] parts = message.split(" ", 3); // 最多分割成3部分
                if (parts.length >= 3) {
                    String url = parts[2]; // 获取第三部分作为URL
                    currentRequestUrl.set(url);
                    // 检查是否需要过滤此URL的响应
                    filterResponse.set(isFilteredUrl(url));
                }
            } catch (Exception e) {
                // 解析失败时重置状态
                filterResponse.set(false);
            }
            LogUtil.i("HttpAPI", message); // 打印请求行
            return;
        }

        // 2. 过滤需要屏蔽的URL的响应体
        boolean filtered = Boolean.TRUE.equals(filterResponse.get());
        // Only lines containing a JSON "code" key are suppressed. The headers and status lines of
        // a filtered call are still printed.
        if (message.contains("{\"code\":") && filtered) {
            // 出现末行时清理线程级别变量
            if (message.startsWith("<-- END HTTP")) {
                clearThreadLocal();
            }
            return;
        }
        if (message.startsWith("<--")) {
            LogUtil.i("HttpAPI", message);
        } else {
            LogUtil.i("HttpAPI", message); // 其他日志（如请求/响应头）正常打印
        }
        // Clearing on the end line keeps a filtered state from carrying over to the next call
        // logged on the same pooled thread.
        if (message.startsWith("<-- END HTTP")) {
            clearThreadLocal();
        }
    }

    /**
     * 检查请求URL是否在过滤列表中
     */
    private boolean isFilteredUrl(String url) {
        for (String pattern : FILTERED_RESPONSE_URL_PATTERNS) {
            if (url.contains(pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清理线程级别变量
     */
    private void clearThreadLocal() {
        currentRequestUrl.remove();
        filterResponse.remove();
    }
}
