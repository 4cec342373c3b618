/*
 * Fetches the user's registration list and hands the parsed ActivityModel to an ActivityFeature
 * view. getregistration posts {"activityType":"-1"} as JSON, with the stored token in a timaToken
 * header, through an OkhttpMananger callback. Failures and 403 responses are shown as toasts.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.ActivityModel;
import com.quarero.newRetail.viewfeatures.ActivityFeature;

import java.util.HashMap;
import java.util.Map;

public class ActivityPresenter {
    private ActivityFeature mFeature;
    private final static String TAG = "LoginPresenter";
    public ActivityPresenter(ActivityFeature myFeature) {
        this.mFeature = myFeature;
    }

    public void getregistration(){
        Map<String,String> postMap=new HashMap<>(5);
        postMap.put("activityType","-1");
        Map<String,String> headerMap=new HashMap<>();
        headerMap.put("timaToken",Config.getToken());
        // The host is read from ConstantHttp on each call, so a changed global host applies to the
        // next request.
        String url= ConstantHttp.getHttpHostCurrentGlobal()+"/api/dk-dm-portal-api/mine/registration/list";
        String postJson=new Gson().toJson(postMap);
        OkhttpMananger.getInstance().postJson(url, postJson, headerMap, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // An empty body still calls getCardRoll, passing null, so the view must handle a
                // missing model.
                if (json==null|| TextUtils.isEmpty(json)){
                    mFeature.getCardRoll(null);
                }else {
                    try {
                        Log.v("HOMEzsj",json);
                        ActivityModel entity=new Gson().fromJson(json, ActivityModel.class);
                        mFeature.getCardRoll(entity);
                    }catch (Exception e){
                        mFeature.showToast(e.getMessage());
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
