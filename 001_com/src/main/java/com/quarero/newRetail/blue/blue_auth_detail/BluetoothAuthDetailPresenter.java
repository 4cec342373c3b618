/*
 * Shares and revokes a digital vehicle key in two stages: a call to the key SDK helper produces a
 * signed object, and its string form is then posted to the backend. Sharing first runs a local
 * check that the recipient is not the user's own number. It then posts the recipient phone and
 * time window to a check endpoint, and only a "data" value of "0" in that reply lets the flow go
 * on to the time check, the SDK share call and the applyShare post. Once loading is shown, each
 * outcome hides it and shows a message. Success then calls onFinish for a share, or passes the raw
 * reply to revokeSuccess for a revoke.
 */
package com.quarero.newRetail.blue.blue_auth_detail;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.blue.Api;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.BlueToothOkHttpUtils;
import com.quarero.newRetail.blue.interfaces.BlueBackValueListener;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.SPUtil;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 发送数字钥匙给他人的Presenter
 */
public class BluetoothAuthDetailPresenter extends BaseRxPresenter<BluetoothAuthDetailView> {


    public BluetoothAuthDetailPresenter(BluetoothAuthDetailView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * 调用SDK分享给他人
     */
    public void shareData(String vehicleNo, long startTime, long endTime, String phone,String keyId) {
        Timber.i("shareData" + "=vin" + vehicleNo + ",start=" + startTime + ",end=" + endTime + ",phone=" + phone);
        // Compares the saved mobile number, falling back to Config.mobile when none is saved, with
        // the recipient phone. A match returns before any request, so the loading state is never
        // shown for this case.
        if (SPUtil.getString("APP_MOBILE", Config.mobile).equals(phone)) {
            mView.show("不能分享给自己");
            return;
        }
        // Final copies are made so the nested anonymous callbacks below can capture the arguments.
        final String finalId = keyId;
        final String finalPhone = phone;
        final String finalVehicleNo = vehicleNo;
        final long finalStartTime = startTime;
        final long finalEndTime = endTime;
        // Asks the backend whether this recipient already holds a share for the given window.
        // keyId is passed to postRequest as its last argument, here and in every later backend
        // post.
        String checkUrl = Api.API_BLUE_HEAD_URL+"public/digitalKey/checkShareRelationByPhone";
        Map<String,Object> checkParams = new HashMap<>();
        checkParams.put("phone",finalPhone);//被分享人的手机
        checkParams.put("startTime",finalStartTime);
        checkParams.put("endTime",finalEndTime);

        mView.showLoading();
        BlueToothOkHttpUtils.postRequest(checkUrl, checkParams, new BlueCallBackListener() {
            @Override
            public void onFailure(String errMsg) {
                Timber.i("shareData fail" + errMsg);
                if (mView != null) {
                    mView.hideLoading();
                    mView.show(errMsg);
                }
            }

            @Override
            public void onSuccess(String jsonResponse) {
                Timber.i("Validation Success ");
                try {
                    // getString throws if the reply is not JSON or has no "data" field, and the
                    // catch below turns that into the verification-failed message.
                    JSONObject jsonResponseData = new JSONObject(jsonResponse);
                    String data = jsonResponseData.getString("data");
                    // Only the exact string "0" counts as not shared yet. Any other value,
                    // including an empty string, is treated as an existing share.
                    if ("0".equals(data)) {//没有分享过，可以给别人分享。
                        // The window is checked only after the server check, so a bad window still
                        // costs one request. Equal times are rejected as well: start 1000 and end
                        // 1000 fails because 1000 < 1000 is false.
                        if(finalStartTime < finalEndTime) {
                            // The SDK creates the share locally. Its result object is not sent as
                            // is; its toString() becomes the signStrReq field of the applyShare
                            // request.
                            BlueControlHelpUtils.getInstance().shareDkSdk(finalVehicleNo, finalStartTime, finalEndTime, finalPhone, new BlueBackValueListener() {
                                @Override
                                public void onSuccess(Object object) {

                                    String apiUrl = Api.API_BLUE_HEAD_URL+"public/digitalKey/applyShare";
                                    Map<String,Object> params = new HashMap<>();
                                    params.put("signStrReq",object.toString());
                                    BlueToothOkHttpUtils.postRequest(apiUrl, params, new BlueCallBackListener() {
                                        @Override
                                        public void onFailure(String errMsg) {
                                            Timber.i("shareData fail" + errMsg);
                                            if (mView != null) {
                                                mView.hideLoading();
                                                mView.show(errMsg);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(String jsonResponse) {
                                            Timber.i("shareData Success ");
                                            if (mView != null) {
                                                mView.hideLoading();
                                                mView.show("授权成功");
                                                mView.onFinish();
                                            }
                                        }
                                    },finalId);

                                }

                                // An SDK failure shows a fixed message, and the KPPException
                                // details are neither shown nor logged.
                                @Override
                                public void onFailure(KPPException exception) {
                                    if (mView != null) {
                                        mView.hideLoading();
                                        mView.show("申请分享失败");
                                    }
                                }
                            });
                        } else {
                            mView.hideLoading();
                            mView.show("开始时间不能超过结束时间");
                        }


                    }else{
                        //说明此用户在这个时间段已经分享过这辆车了，开发者控制不能再分享了。
                        mView.hideLoading();
                        String errMsg = "您在同一时间段已经分享过这个用户了，不能重复分享！";
                        mView.show(errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.hideLoading();
                    mView.show("校验失败，不能分享。");
                }
            }
        },keyId);



    }

    /**
     * 撤销分享。
     */
    public void revokeData(String sharedId,String keyId) {
        // Revoking has no local checks. The SDK revoke for sharedId must succeed first, and only
        // then is its signed result posted to applyUndo.
        final String finalId = keyId;

        mView.showLoading();
        BlueControlHelpUtils.getInstance().revokeDKSdk(sharedId, new BlueBackValueListener() {
            @Override
            public void onSuccess(Object object) {
                String apiUrl = Api.API_BLUE_HEAD_URL+"public/digitalKey/applyUndo";
                Map<String,Object> params = new HashMap<>();
                params.put("signStrReq",object.toString());
                BlueToothOkHttpUtils.postRequest(apiUrl, params, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String errMsg) {
                        Timber.i("revokeDKSdk fail" + errMsg);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.show(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String jsonResponse) {
                        Timber.i("revokeDKSdk Success ");
                        if (mView != null) {
                            mView.hideLoading();
                            mView.show("撤销成功");
                            // The raw applyUndo reply is passed to the view unparsed, so the view
                            // decides what to do with it.
                            mView.revokeSuccess(jsonResponse);
                        }
                    }
                },finalId);

            }

            @Override
            public void onFailure(KPPException exception) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.show("申请撤销失败");
                }
            }
        });
    }

}
