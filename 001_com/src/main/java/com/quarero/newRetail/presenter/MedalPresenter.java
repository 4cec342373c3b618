/*
 * Loads medal data for the current user and applies a chosen medal. Each call posts a JSON body to
 * a backend endpoint and hands the parsed reply to the MedalFeature view. All three methods follow
 * one pattern: put the uid from Config.getNo() in a string map, serialize it with Gson, and call
 * OkhttpMananger's singleton postJson with a callback. Network failures go to the view's showToast
 * and 403 replies go to showToast403, while a null or empty reply reaches the view not at all. The
 * methods share only the view reference and can be called in any order.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.MedalRecordsMode;
import com.quarero.newRetail.model.MedalTaskMode;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.viewfeatures.MedalFeature;

import java.util.HashMap;
import java.util.Map;

public class MedalPresenter {

    private static final String TAG = "LoginPresenter";
    /**
     * Set once by the constructor and used by every callback below without a null check.
     */
    private MedalFeature mFeature;
    public MedalPresenter(MedalFeature myFeature) {
        mFeature = myFeature;
    }

    /**
     * Requests the medal wall list for the current user; the whole reply is parsed into
     * MedalRecordsMode and passed to getmedal.
     */
    public void getMedalWallList() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Config.getNo());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/pikaMedalUser/getMedalWallList";
        String sJson = new Gson().toJson(param);
        // The false argument goes to postJson unchanged, and no header map is sent here, unlike
        // the timaToken-bearing calls in the other presenters.
        OkhttpMananger.getInstance().postJson(url, sJson, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);

            }

            @Override
            public void onSuccess(String json) {

                // A null reply and an empty string both end here with no call to the view.
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {

                            Log.v("jsonzsj",""+json);
                             MedalRecordsMode medalRecordsMode =new Gson().fromJson(json,MedalRecordsMode.class);
                            mFeature.getmedal(medalRecordsMode);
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
     * Same flow as getMedalWallList against the task-list endpoint, delivering MedalTaskMode
     * through getMedalTask.
     */
    public void getmedalTaskList() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Config.getNo());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-svr/questionComment/medalTaskList";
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
                            MedalTaskMode medalTaskMode =new Gson().fromJson(json,MedalTaskMode.class);
                            mFeature.getMedalTask(medalTaskMode);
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
     * The body carries both uid and medalNo, so medalNo "A7" gives a two-key object with
     * "medalNo":"A7". The reply is parsed into ZongModel for getzong.
     */
    public void POST_medaluseMedal(String medalNo) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Config.getNo());
        param.put("medalNo", medalNo);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/pikaMedalUser/useMedal";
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
                            ZongModel zongModel =new Gson().fromJson(json,ZongModel.class);
                            mFeature.getzong(zongModel);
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
