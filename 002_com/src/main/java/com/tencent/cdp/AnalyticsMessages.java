package com.tencent.cdp;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.encrypt.EncryptType;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads the stored events to the report URL (QDAnalyticsSDK.getServerUrl) on its own worker
 * thread: at once when a flush asks for it, else flushInterval after the first event that waits.
 * Events go in batches of sendBulkSize and are deleted once the server took them (HTTP 2xx).
 * The body is the JSON array of the events, GZIP-compressed when enabled and AES-encrypted
 * (TYPE_BASE64_AES, key: MD5 of the app key, random IV in front) then Base64 encoded.
 */
public class AnalyticsMessages {

    static final int FLUSH_QUEUE = 3;
    static final int DELETE_ALL = 4;

    public static final Map<Context, AnalyticsMessages> instances = new HashMap<>();

    private final QDAnalyticsSDK sdk;
    public final Worker worker;

    private AnalyticsMessages(QDAnalyticsSDK sdk) {
        this.sdk = sdk;
        this.worker = new Worker();
    }

    public static AnalyticsMessages getInstance(Context context, QDAnalyticsSDK sdk) {
        synchronized (instances) {
            AnalyticsMessages messages = instances.get(context);
            if (messages == null) {
                messages = new AnalyticsMessages(sdk);
                instances.put(context, messages);
            }
            return messages;
        }
    }

    /**
     * Sends now when isSend, else schedules a send after the flush interval unless one waits.
     */
    public void flush(boolean isSend) {
        if (isSend) {
            worker.handler.removeMessages(FLUSH_QUEUE);
            worker.handler.sendEmptyMessage(FLUSH_QUEUE);
        } else if (!worker.handler.hasMessages(FLUSH_QUEUE)) {
            worker.handler.sendEmptyMessageDelayed(FLUSH_QUEUE, sdk.getFlushInterval());
        }
    }

    /**
     * Uploads batch after batch until none is left or an upload fails (the rest waits for the next
     * flush). Only the main process uploads.
     */
    void sendData() {
        DbAdapter dbAdapter = DbAdapter.getInstance();
        String serverUrl = sdk.getServerUrl();
        if (!AbstractCdpDataAPI.sdkEnabled || dbAdapter == null || TextUtils.isEmpty(serverUrl)) {
            return;
        }
        int left = 1;
        while (left > 0) {
            String[] events = dbAdapter.getOldEvents(sdk.getSendBulkSize());
            if (events == null || !post(serverUrl, events[1])) {
                return;
            }
            left = dbAdapter.cleanupEvents(events[0]);
        }
    }

    private boolean post(String serverUrl, String data) {
        HttpURLConnection connection = null;
        try {
            boolean gzip = AbstractCdpDataAPI.config == null || AbstractCdpDataAPI.config.mGZIPEnabled;
            EncryptType encryptType = sdk.getHttpEncryptType();
            byte[] body = data.getBytes(StandardCharsets.UTF_8);
            if (gzip) {
                body = gzip(body);
            }
            if (encryptType == EncryptType.TYPE_BASE64_AES) {
                body = encrypt(body, sdk.getAppKey());
            }
            if (gzip || encryptType != null) {
                body = Base64.encode(body, Base64.NO_WRAP);
            }
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            connection.setRequestProperty("app_key", sdk.getAppKey() == null ? "" : sdk.getAppKey());
            connection.setRequestProperty("gzip", gzip ? "1" : "0");
            connection.setRequestProperty("encrypt_type", encryptType == null ? "" : encryptType.name());
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            LogUtil.i("Cdp.AnalyticsMessages", "report " + serverUrl + " -> " + code);
            return code >= 200 && code < 300;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    private static byte[] encrypt(byte[] data, String appKey) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest((appKey == null ? "" : appKey).getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * The upload thread: FLUSH_QUEUE sends the stored events, DELETE_ALL drops them.
     */
    public class Worker {
        final Handler handler;

        Worker() {
            HandlerThread thread = new HandlerThread("Cdp.AnalyticsMessagesWorker");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        if (msg.what == FLUSH_QUEUE) {
                            sendData();
                        } else if (msg.what == DELETE_ALL) {
                            DbAdapter dbAdapter = DbAdapter.getInstance();
                            if (dbAdapter != null) {
                                dbAdapter.deleteAllEvents();
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            };
        }

        public void runMessage(Message message) {
            if (message.what == FLUSH_QUEUE) {
                handler.removeMessages(FLUSH_QUEUE);
            }
            handler.sendMessage(message);
        }
    }
}
