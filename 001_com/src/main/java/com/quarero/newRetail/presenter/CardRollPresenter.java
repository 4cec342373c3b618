/*
 * Loads one page of coupons filtered by status and type, maps the JSON reply to a CardRoll and
 * hands it to the CardRollFeature. Every failure reaches the feature as a toast, and 403 replies
 * go to a separate method.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.CardRoll;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.viewfeatures.CardRollFeature;

import java.util.HashMap;

public class CardRollPresenter {

    private static final String TAG = "LoginPresenter";

    private CardRollFeature mFeature;

    public CardRollPresenter(CardRollFeature myFeature) {
        this.mFeature = myFeature;
    }


    public void getmessage(int page,int couponSatus,int couponType) {
        HashMap<String, Object> paramHashMap = new HashMap<>();
        paramHashMap.put("pageNo", page+"");
        // Page size is fixed at 10 items; page only selects which page is returned.
        paramHashMap.put("size", 10+"");
        paramHashMap.put("couponStatus", couponSatus+"");
        paramHashMap.put("couponType", couponType+"");
        String path=ConstantHttp.getHttpHostCurrentGlobal()
                + "/api/jac-car-control/vehicleFirstMaintCoupon/listVehicleFirstMaintCouponPage";

        Gson gson = new Gson();
        String ct = gson.toJson(paramHashMap);

        OkhttpMananger.getInstance().postJson(path, ct, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String result) {
                // A null or empty body shows an empty toast instead of passing an empty CardRoll.
                if (result != null && !TextUtils.isEmpty(result)) {
                    try {
                        Log.v("jsondev",""+result);
                        CardRoll bean = GsonUtil.gsonToBean(result, CardRoll.class);
                        mFeature.getCardRoll(bean);

                    } catch (Exception e) {
                        // A body that does not map to CardRoll shows the exception's message as
                        // the toast text.
                        mFeature.showToast(e.getMessage());
                    }
                }else {
                    mFeature.showToast("");
                }
            }

            @Override
            public void onFailure403(String message) {
                // 403 replies go to showToast403 rather than showToast, so the feature can tell
                // them apart from other failures.
                mFeature.showToast403(message);
            }
        });
    }

}
