/*
 * Loads the splash-screen advertising list for one type and passes the parsed SplashModel to the
 * SplashFeature view. The JSON POST asks for page 1 with 10 entries, channelId 2 and status 1, and
 * it is sent together with a map holding the current token. Transport failures, 403 replies and
 * parse errors each become a toast.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.SplashModel;
import com.quarero.newRetail.viewfeatures.SplashFeature;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenter {
    private static final String TAG = "LoginPresenter";
    private SplashFeature mFeature;

    public SplashPresenter(SplashFeature myFeature) {
        mFeature = myFeature;
    }

    public void getSplashmodel(final int type) {
        // Capacity 5 matches the five fixed entries; type is the only value the caller supplies.
        Map map = new HashMap(5);
        map.put("type", type);
        map.put("channelId", 2);
        map.put("current", 1);
        map.put("size", 10);
        map.put("status", 1);

        HashMap<String, String> signParams = new HashMap<>();
        // The token from Config goes into the extra map argument of postJson, not into the JSON
        // body.
        signParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/advertisingManagement/searchAdvertisingManagementListPage";
        String gatewayIdListJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, gatewayIdListJson,
                signParams, new OkhttpMananger.MyCallBack() {
                    @Override
                    public void onFailure(String msg) {
                        mFeature.showToast(msg);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // A null or empty body ends here without notifying the view; a body Gson
                        // cannot map shows its exception message as a toast.
                        if (json != null && !TextUtils.isEmpty(json)) {
                            try {
                                Log.v("HOMEzsj12", json);
                                SplashModel mModel = new Gson().fromJson(json, SplashModel.class);
                                mFeature.getSplashmodel(mModel);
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
}
