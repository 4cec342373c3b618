/*
 * Fetches task-center data for the TaskCenterFeature view: the integral levels, and the integral
 * rules for one service type. Both methods post a JSON object through OkhttpMananger with the
 * false flag and parse the reply with Gson into a model that goes to the view. Transport failures,
 * 403 replies and parse errors become toasts, and a null or empty body is dropped without any view
 * call.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.RuleListForAppMode;
import com.quarero.newRetail.model.TaskCenterMode;
import com.quarero.newRetail.viewfeatures.TaskCenterFeature;

import java.util.HashMap;

public class TaskCenterPresenter {
    private static final String TAG = "LoginPresenter";
    private TaskCenterFeature mFeature;

    public TaskCenterPresenter(TaskCenterFeature myFeature) {
        mFeature = myFeature;
    }

    public void getraskcenter() {
        // The map stays empty, so the posted body is just {}.
        HashMap<String, String> signParams = new HashMap<>();

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/pikaIntegralRule/selectIntegralLevel";
        OkhttpMananger.getInstance().postJson(url, new Gson().toJson(signParams), false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showToast(msg);
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        Log.v("jsonzsj", "" + json);
                        // A body Gson cannot map to TaskCenterMode throws, and the exception
                        // message is shown as a toast instead.
                        TaskCenterMode mModel = new Gson().fromJson(json, TaskCenterMode.class);
                        mFeature.gettask(mModel);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String msg) {
                mFeature.showToast403(msg);
            }
        });
    }

    /**
     * serviceType goes into the body as a string, so 3 becomes {"serviceType":"3"}. The same int
     * is handed back unchanged with the parsed rules.
     */
    public void getRuleListForApp(final int serviceType) {
        HashMap<String, String> signParams = new HashMap<>();
        signParams.put("serviceType", "" + serviceType);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/pikaIntegralRule/selectIntegralRuleListForApp";
        OkhttpMananger.getInstance().postJson(url, new Gson().toJson(signParams), false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showToast(msg);
            }
            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        Log.v("jsonzsj", "" + json);
                        RuleListForAppMode mModel = new Gson().fromJson(json, RuleListForAppMode.class);
                        // Passing serviceType along lets the view match this reply to the request
                        // that produced it.
                        mFeature.getRuleListForApp(mModel, serviceType);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }
            @Override
            public void onFailure403(String msg) {
                // 403 replies go to their own toast method rather than the plain showToast used
                // for other failures.
                mFeature.showToast403(msg);
            }
        });
    }
}
