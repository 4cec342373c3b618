/*
 * Fetches message data for the current user and sends a read-all request, posting JSON through
 * OkhttpMananger and delivering the replies to MessageFeature. Both methods parse the reply into
 * MessageMode via GsonUtil.gsonToBean. They differ only in endpoint, request body and which view
 * callback receives the result. Failures, 403 replies and parse errors are shown as toasts, and a
 * null or empty reply is dropped without telling the view.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.MessageMode;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.viewfeatures.MessageFeature;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter {

    private static final String TAG = "LoginPresenter";
    private MessageFeature mFeature;
    public MessagePresenter(MessageFeature myFeature) {
        mFeature = myFeature;
    }

    /**
     * Posts a body holding only the uid from Config.getNo() and hands the parsed MessageMode to
     * getMessage.
     */
    public void getmessage() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Config.getNo());
        String url = ConstantHttp.getHttpHostCurrentGlobal()
                + "/api/dk-dm-portal-api/sendMessageController/getReadFlagNew";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);

            }

            @Override
            public void onSuccess(String json) {

                // Null and empty replies both skip the view callback; only a non-empty body is
                // parsed.
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {

                            Log.v("jsonzsj",""+json);
                             MessageMode messageMode =GsonUtil.gsonToBean(json, MessageMode.class);
                            mFeature.getMessage(messageMode);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());

                        }
                    }
                }
            }

            @Override
            public void onFailure403(String message) {
                mFeature.showToast403(message);

            }
        });
    }
    /**
     * Sends an empty map, which Gson serializes as the body {}, so this request names no user in
     * its body. The reply uses the same MessageMode type as getmessage but goes to getReadall,
     * which lets the view tell the two results apart.
     */
    public void getReadall() {
        Map<String, String> param = new HashMap<>();

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/sendMessageController/readAll";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);

            }

            @Override
            public void onSuccess(String json) {

                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {

                            Log.v("jsonzsj",""+json);
                            MessageMode messageMode =GsonUtil.gsonToBean(json, MessageMode.class);
                            mFeature.getReadall(messageMode);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());

                        }
                    }
                }
            }

            @Override
            public void onFailure403(String message) {
                mFeature.showToast403(message);

            }
        });
    }
}
