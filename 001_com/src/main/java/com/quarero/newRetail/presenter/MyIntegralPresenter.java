/*
 * Loads one page of the current user's integral records and passes it to the MyintegralFeature
 * view. The body carries current as the page number, size fixed at 10, and no from Config.getNo().
 * The request also sends a timaToken header, and the reply is parsed into IntegralMode with Gson.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.IntegralMode;
import com.quarero.newRetail.viewfeatures.MyintegralFeature;

import java.util.HashMap;
import java.util.Map;

public class MyIntegralPresenter {

    private static final String TAG = "LoginPresenter";
    private MyintegralFeature mFeature;
    public MyIntegralPresenter(MyintegralFeature myFeature) {
        mFeature = myFeature;
    }

    /**
     * This endpoint uses current and size as paging keys rather than pageNo and length, so pageNo
     * 1 sends "current":"1" and "size":"10".
     */
    public void getintegrallist(int pageNo) {
        Map<String, String> param = new HashMap<>(5);
        param.put("current", pageNo + "");
        param.put("size", "10");
        param.put("no", Config.getNo());

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal()
                + "/api/pluto-membership/plutomembership/integralRecord/searchIntegralRecordBrandList";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // Catches null and empty replies alike, and the view gets no call in that case.
                if (TextUtils.isEmpty(json)) {

                } else {
                    try {

                        Log.v("HOMEzsj",""+json);
                        IntegralMode integralMode = new Gson().fromJson(json, IntegralMode.class);
                        mFeature.getintegrallist(integralMode);


                    } catch (Exception e) {
                        // Parse errors and exceptions thrown by the view's getintegrallist both
                        // surface here as a toast.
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
