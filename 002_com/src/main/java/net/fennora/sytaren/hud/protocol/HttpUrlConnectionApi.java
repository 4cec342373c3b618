/*
 * Sends POST requests to a remote service on a shared background thread pool and hands results
 * back on the main thread. The instance path builds a versioned JSON endpoint URL, adds
 * Base64-encoded client and device headers and an MD5 signature, and writes a Base64 body. A reply
 * with code 0 goes to callbackSuccess, and anything else goes to callbackFailure, both reaching
 * the HttpUrlCallback given to setUrlCallback. The static checkStatus, reg, onlineCheck and
 * downloadCert build URL-encoded form parameters for the private static request, which
 * RSA-encrypts them through getHttpResponseDirectly, turns the XML reply into state, data and
 * setInfo via convertXml2Json, and reports to an OnResultListener. Both callback types post
 * through uiHandler, so subclass methods run on the main looper.
 */
package net.fennora.sytaren.hud.protocol;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.fennora.sytaren.hud.protocol.utils.Base64Encoder;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;
import net.fennora.sytaren.hud.protocol.utils.MD5Utils;
import net.fennora.sytaren.hud.protocol.utils.RSAUtils;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

class HttpUrlConnectionApi {

    // 线程池配置
    private static final AtomicInteger threadNumber = new AtomicInteger(1);
    /**
     * Pool sizing follows the core count; for example, 4 cores give 8 core threads and at most 16
     * threads.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = 2 * CPU_COUNT;
    private static final int maximumPoolSize = 2 * corePoolSize;
    /**
     * Applies only to threads above the core size, which end as soon as they go idle.
     */
    private static final long keepAliveTime = 0; // 空闲线程保留时间
    // 线程池对象
    private static final Executor sThreadPool = new ThreadPoolExecutor(
            corePoolSize,
            maximumPoolSize,
            keepAliveTime,
            TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            r -> new Thread(r, "Http-" + threadNumber.getAndIncrement())
    );
    /**
     * Bound to the main looper; every listener and callback result is posted here instead of
     * running on a pool thread.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private HttpUrlCallback mUrlCallback;

    HttpUrlConnectionApi(Context context) {
        // Keeps the application context rather than the one passed in, so a short-lived context is
        // not retained by this instance.
        mContext = context.getApplicationContext();
    }

    /*设置回调*/
    void setUrlCallback(HttpUrlCallback urlCallback) {
        // Read from pool threads by callbackSuccess and callbackFailure; while it is null, results
        // of request are dropped.
        mUrlCallback = urlCallback;
    }

    /**
     * 默认超时3s
     */
    void request(String apiFile, JSONObject body) {
        request(apiFile, body, 3000);
    }

    /**
     * @param timeout 链接超时 ms 默认 3s
     */
    void request(String apiFile, JSONObject body, long timeout) {
        request(HttpConstant.getBaseUrl(), apiFile, body, timeout);
    }

    /**
     * @param baseUrl 请求的url
     * @param timeout 链接超时 ms
     */
    void request(String baseUrl, String apiFile, JSONObject body, long timeout) {
        // Out-of-range values fall back to 3000 ms: -1 or 20000 become 3000, while 0, 5000 and
        // 10000 are kept. HttpURLConnection treats a timeout of 0 as no timeout.
        final int TIMEOUT = (int) ((timeout < 0 || timeout > 10000) ? 3000 : timeout);
        sThreadPool.execute(() -> {
            HttpURLConnection connection = null;
            try {
                // getSign hashes the same version prefix, so changing one without the other makes
                // the signed path differ from the requested path.
                final String API_VERSION = "v3.3.3";
                // For example, base "B" and apiFile "login" give "B/v3.3.3/login.json".
                String url = String.format("%s/%s/%s%s", baseUrl, API_VERSION, apiFile, ".json");
                HudProtocolLogger.v("url:" + url);
                HudProtocolLogger.v("body:" + body);

                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/text");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("X-BIZ", "android");
                connection.setRequestProperty("X-CLIENT", Base64Encoder.encode(HttpConstant.getXClientJson(mContext).toString()));
                connection.setRequestProperty("X-DEVICE", Base64Encoder.encode(HttpConstant.getXDeviceJson(mContext).toString()));
                connection.setRequestProperty("X-PROJECT", HttpConstant.getXProject(mContext));
                // Value has the form "UPPERCASE_MD5,seconds" as built by getSign.
                connection.setRequestProperty("X-SIGN", getSign(apiFile));

                // print propertys
                for (Map.Entry<String, List<String>> stringListEntry : connection.getRequestProperties().entrySet()) {
                    HudProtocolLogger.v(stringListEntry.getKey() + ":" + stringListEntry.getValue());
                }
                connection.connect();

                //write body
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8);
                outputStreamWriter.write(Base64Encoder.encode(body.toString()));
                // Closing the writer flushes the Base64 text and ends the request body before
                // getResponseCode waits for the reply.
                outputStreamWriter.close();

                // get response
                int responseCode = connection.getResponseCode();
                HudProtocolLogger.d("responseCode: " + responseCode);
                // Only status 200 bodies are read; any other status is reported with the HTTP
                // status itself as the failure code.
                if (responseCode == 200) {
                    InputStream inputStream = connection.getInputStream();
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    // All bytes are gathered before decoding, so a multi-byte UTF-8 character
                    // split across two 1024-byte reads still decodes correctly.
                    String response = outputStream.toString(StandardCharsets.UTF_8.name());
                    HudProtocolLogger.d("response: " + response);
                    inputStream.close();
                    outputStream.close();

                    JSONObject json = new JSONObject(response);
                    // optInt returns 0 when "code" is missing or not numeric, so such a reply is
                    // treated as success.
                    int code = json.optInt("code");
                    if (code == 0) {
                        callbackSuccess(json);
                    } else {
                        callbackFailure(code, json.optString("message"), null);
                    }
                } else {
                    callbackFailure(responseCode, "response code error", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Network errors and JSON parse errors both land here as -200001; getMessage may
                // be null.
                callbackFailure(-200001, e.getMessage(), e);
            } finally {
                if (connection != null) {
                    // Runs on every path, including failures, so the connection is always
                    // released.
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * 功能描述 : RSA非对称加密，Base64编码
     */
    public static String getHttpResponseDirectly(String url, String body) throws Exception {
        // The body is RSA-encrypted from its default-charset bytes, Base64-encoded without line
        // breaks, then sent as the single form field "q". On success it returns every response
        // line, each followed by '\n'.
        HttpURLConnection con = null;
        try {
            byte[] encryptByte = RSAUtils.encrypt(body.getBytes());
            String q = new String(Base64.encode(encryptByte, Base64.NO_WRAP), StandardCharsets.UTF_8);
            URL urlClass = new URL(url);
            HudProtocolLogger.d(String.format("request:%s body(%s)", url, body));
            con = (HttpURLConnection) urlClass.openConnection();
            con.setReadTimeout(10 * 1000);
            con.setConnectTimeout(15 * 1000);
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);

            Map<String, String> params = new ArrayMap<>();
            params.put("q", q);
            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
            writer.write(getQuery(params));
            writer.close();
            os.close();
            con.connect();

            // For error statuses getInputStream throws IOException, which moves control to the
            // catch block below.
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            StringBuilder responseStrBuilder = new StringBuilder();
            try {
                String inputStr;
                // readLine strips line terminators and each line gets '\n' back, so a non-empty
                // result always ends with a newline.
                while ((inputStr = streamReader.readLine()) != null)
                    responseStrBuilder.append(inputStr).append('\n');
            } finally {
                streamReader.close();
            }
            return responseStrBuilder.toString();
        } catch (Exception e) {
            // 请求失败时返回错误流内容
            if (con != null) {
                // When the server sent an error body, a text of the form "response code
                // N\nmessage\nbody" is returned instead of throwing.
                InputStream es = con.getErrorStream();
                if (es != null) {
                    StringBuilder response = new StringBuilder();
                    response.append("response code ").append(con.getResponseCode()).append("\n")
                            .append(con.getResponseMessage()).append("\n");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(es));
                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line).append('\n');
                        }
                    } finally {
                        reader.close();
                    }
                    return response.toString();
                }
            }
            // Rethrown when there is no connection or no error stream, for example on an unknown
            // host, which the static request maps to -10008.
            throw e;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    private static String getQuery(Map<String, String> params) throws UnsupportedEncodingException {
        // Joins URL-encoded key=value pairs with '&'; for example {"q": "a+b"} becomes "q=a%2Bb",
        // and an empty map gives "".
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(stringStringEntry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(stringStringEntry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    private void callbackSuccess(JSONObject json) {
        // Copying the field to a local makes the null check and the call use the same object even
        // if setUrlCallback runs in between.
        HttpUrlCallback urlCallback = mUrlCallback;
        if (urlCallback != null) {
            urlCallback._onSuccess(json);
        }
    }

    private void callbackFailure(int code, String message, Throwable e) {
        HttpUrlCallback urlCallback = mUrlCallback;
        if (urlCallback != null) {
            urlCallback._onFailure(code, message, e);
        }
    }

    private String getSign(String path) {
        final String urlVersion = "/v3.3.3";
        path = String.format("%s/%s%s", urlVersion, path, ".json");
        long timeStamp = System.currentTimeMillis() / 1000;
        // Hashes the IMEI, a fixed string, the versioned path such as "/v3.3.3/login.json", and
        // the epoch seconds. The seconds are sent after the comma so the same input can be
        // rebuilt.
        String orgSign = HttpConstant.getImei(mContext) + "abc123" + path + timeStamp;
        HudProtocolLogger.v("Sign:" + orgSign);
        return MD5Utils.Md5(orgSign).toUpperCase() + "," + timeStamp;
    }

    /**
     * The outer class calls the private _onSuccess and _onFailure, which post to the main thread;
     * subclasses implement only the package-private abstract methods.
     */
    public abstract static class HttpUrlCallback {
        private void _onSuccess(JSONObject result) {
            uiHandler.post(() -> onSuccess(result));
        }

        private void _onFailure(int code, String errMsg, Throwable e) {
            uiHandler.post(() -> onFailure(code, errMsg, e));
        }

        abstract void onFailure(int code, String errMsg, Throwable e);

        abstract void onSuccess(JSONObject result);
    }

    /**
     * 对参数进行URL编码
     */
    private static String encode(String param) throws UnsupportedEncodingException {
        // null and "" are returned unchanged; String.format then writes null as the text "null".
        return (param != null && param.length() > 0) ? URLEncoder.encode(param, StandardCharsets.UTF_8.name()) : param;
    }

    /**
     * Same main-thread hand-off as HttpUrlCallback; the outer class calls _onResult and subclasses
     * receive onResult.
     */
    public abstract static class OnResultListener {
        private void _onResult(int state, String data, String setInfo) {
            uiHandler.post(() -> onResult(state, data, setInfo));
        }

        abstract void onResult(int state, String data, String setInfo);
    }

    /**
     * 查询设备状态
     */
    static void checkStatus(final String productCode, final String sn, final String password, final String clientSet, final OnResultListener listener) {
        // The blocking request runs on a pool thread; listener is used without a null check.
        // hardware_id joins product code and serial with a dot, e.g. "P" and "123" become "P.123".
        sThreadPool.execute(() -> {
            try {
                String params = String.format("client_set=%s&hardware_id=%s&password=%s",
                        encode(clientSet),
                        encode(productCode + "." + sn),
                        encode(password)
                );
                request("checkstatus", params, listener);
            } catch (UnsupportedEncodingException e) {
                HudProtocolLogger.e(e.toString());
                listener._onResult(-10006, "URLEncoder error", "");
            }
        });
    }

    /**
     * 绑定设备
     */
    static void reg(Context context, final String productCode, final String sn, final String password, final String clientSet, String version, final OnResultListener listener) {
        // Same fields as checkStatus plus version and this device's IMEI from HttpConstant.
        sThreadPool.execute(() -> {
            try {
                String params = String.format("client_set=%s&hardware_id=%s&password=%s&version=%s&reg_phone_imei=%s",
                        encode(clientSet),
                        encode(productCode + "." + sn),
                        encode(password),
                        encode(version),
                        encode(HttpConstant.getImei(context))
                );
                request("reg", params, listener);
            } catch (UnsupportedEncodingException e) {
                HudProtocolLogger.e(e.toString());
                listener._onResult(-10006, "URLEncoder error", "");
            }
        });
    }

    /**
     * 在线验证
     */
    static void onlineCheck(Context context, final String productCode, final String SN, final OnResultListener listener) {
        // Unlike the other commands, client_set carries productCode, and the serial goes in its
        // own sn field together with the phone model.
        sThreadPool.execute(() -> {
            try {
                String params = String.format("client_set=%s&sn=%s&conn_phone_imei=%s&conn_phone_model=%s",
                        encode(productCode),
                        encode(SN),
                        encode(HttpConstant.getImei(context)),
                        encode(Build.MODEL)
                );
                request("onlinecheck", params, listener);
            } catch (UnsupportedEncodingException e) {
                HudProtocolLogger.e(e.toString());
                listener._onResult(-10006, "URLEncoder error", "");
            }
        });
    }

    /**
     * 下载证书
     */
    static void downloadCert(Context context, final String productCode, final String SN, final String password, final String clientSet, String version, final OnResultListener listener) {
        // Same parameters as reg without the IMEI field.
        sThreadPool.execute(() -> {
            try {
                String params = String.format("client_set=%s&hardware_id=%s&password=%s&version=%s",
                        encode(clientSet),
                        encode(productCode + "." + SN),
                        encode(password),
                        encode(version)
                );
                request("downloadcert", params, listener);
            } catch (UnsupportedEncodingException e) {
                HudProtocolLogger.e(e.toString());
                listener._onResult(-10006, "URLEncoder error", "");
            }
        });
    }

    /**
     * 请求URL
     */
    private static void request(String cmd, String params, final OnResultListener listener) {
        try {
            // The command leads the form text, e.g. "cmd=reg&client_set=...", which
            // getHttpResponseDirectly then encrypts as a whole.
            params = String.format("cmd=%s&%s", cmd, params);
            String response = getHttpResponseDirectly(HttpConstant.getUrl(), params);
            HudProtocolLogger.d("req: " + params);
            HudProtocolLogger.d("resp:" + response);
            // getHttpResponseDirectly either returns a string or throws, so response is never null
            // here. An empty reply maps to -10002, and unparseable XML maps to -10003 with the raw
            // text as data.
            if (response.length() > 0) {
                JSONObject jsonObject = convertXml2Json(response);
                if (jsonObject == null) {
                    listener._onResult(-10003, response, "");
                } else {
                    // Missing tags give state 0 and empty data or setInfo because of the opt
                    // getters' defaults.
                    listener._onResult(jsonObject.optInt("state"), jsonObject.optString("data"), jsonObject.optString("setInfo"));
                }
            } else {
                listener._onResult(-10002, response, "");
            }
        } catch (UnknownHostException e) {
            HudProtocolLogger.d("unknownHostException = " + e.toString());
            listener._onResult(-10008, "unknownHostException", "");
        } catch (Exception e) {
            HudProtocolLogger.e(e.toString());
            listener._onResult(-10007, "request error", "");
        }
    }

    /**
     * Walks the pull events and keeps only elements named state, data and setInfo at any depth; a
     * later tag with the same name overwrites the earlier one. For example,
     * "<r><state>1</state><data>x</data></r>" gives {"state":1,"data":"x"}. A non-numeric state or
     * an element with child tags throws, and null is returned.
     */
    private static JSONObject convertXml2Json(String xml) {
        try {
            JSONObject jsonObject = new JSONObject();
            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
            pullParser.setInput(new StringReader(xml));
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String nodeName;
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        nodeName = pullParser.getName();
                        switch (nodeName) {
                            case "state":
                                jsonObject.put(nodeName, Integer.parseInt(pullParser.nextText()));
                                break;
                            case "data":
                                jsonObject.put(nodeName, pullParser.nextText());
                                break;
                            case "setInfo":
                                jsonObject.put(nodeName, pullParser.nextText());
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                // nextText leaves the parser on the element's END_TAG, so next() moves on to the
                // following event without skipping a tag.
                event = pullParser.next();
            }
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
