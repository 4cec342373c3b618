/*
 * Drives the phone sign-up screen: each public method builds a JSON body or a signed query for one
 * backend call through the shared OkhttpMananger singleton, then reports the result to the
 * RegisterFeature view given at construction. Image codes come from getImgCode or refreshCodeImg.
 * sendAuthCode sends a typed image code with its codeImgId to request an SMS code, while
 * sendNewAuthCode requests one without an image code. checkAuthCode validates the SMS code and
 * only on success chains into the three-argument register. Responses are read three ways: a
 * numeric code field, a BaseResponse status string, or a data field holding the image-code bean.
 * Every onFailure403 handler here is empty, so a 403 leaves the view untouched.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.BaseResponse;
import com.quarero.newRetail.model.ImgCodeBean;
import com.quarero.newRetail.model.UserBaseResponse;
import com.quarero.newRetail.sign.AESOperatorUtil;
import com.quarero.newRetail.sign.SignUtil;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.PhoneNumberEncryptor;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.RegisterFeature;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter {
    public static final String TAG = "RegisterPresenter";
    /**
     * Target of every callback below; each handler dereferences it without a null check, so it
     * must stay non-null while requests are in flight.
     */
    private RegisterFeature mFeature;

    public RegisterPresenter(RegisterFeature myFeature) {
        mFeature = myFeature;
    }

    public void register(String phone, String pwd, String code, String nickName) {
        // The password is sent as its MD5 digest string, lower-cased so the form is fixed whatever
        // case EncryptUtils returns.
        String newpwd = EncryptUtils.encryptMD5ToString(pwd).toLowerCase();

        // The body carries only phone, the hashed password and code.
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("password", newpwd);
        map.put("code", code);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/addUserBaseInformation";
        String registerJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, registerJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.changeNewAuthCode(-1);
                mFeature.showContent("注册失败,稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                // A null or empty body ends the callback with no view update.
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        UserBaseResponse response = GsonUtil.gsonToBean(json, UserBaseResponse.class);
                        // The view gets the server code before the branch, so it sees 0 on success
                        // and the server's code otherwise; transport and parse failures report -1
                        // instead.
                        mFeature.changeNewAuthCode(response.getCode());
                        if (response.getCode() == 0) {
                            // Success is posted through ThreadUtil.runOnUIThread, while the error
                            // branch calls showContent directly on the callback's thread.
                            ThreadUtil.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    mFeature.showRegSuccess();
                                }
                            });
                        } else {
                            mFeature.showContent(response.getMsg());
                        }
                    } catch (Exception e) {
                        // Reached when the body cannot be mapped to UserBaseResponse; it is
                        // reported the same way as a transport failure.
                        mFeature.changeNewAuthCode(-1);
                        mFeature.showContent("注册失败,稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Validates the SMS code with a signed GET to /app/validCaptcha. The password is not sent
     * here; it is only carried through to the registration that follows a SUCCESS status.
     */
    public void checkAuthCode(final String phone, String authCode,
                              final String password, String ruleKey, String AccountSysType) {
        HashMap<String, String> signParams = new HashMap<>();
        signParams.put("mobile", phone);
        signParams.put("code", authCode);
        signParams.put("ruleKey", ruleKey);
        // The timestamp is computed once, so the value that is signed and the value sent in the
        // query are the same string.
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        signParams.put("timestamp", timestamp);

        // The sign covers mobile, code, ruleKey and timestamp, the same four values appended to
        // the query string after an empty appKey.
        String sign = SignUtil.getSign("/app/validCaptcha", signParams, false);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/app/validCaptcha" + "?appKey=&sign=" + sign + "&mobile=" + phone + "&code="
                + authCode + "&ruleKey=" + ruleKey + "&timestamp=" + timestamp;
        OkhttpMananger.getInstance().get(url, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showContent("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        BaseResponse baseResponse = GsonUtil.gsonToBean(json, BaseResponse.class);
                        if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                            // Chains into the three-argument register with an empty deviceNo.
                            register(phone, password, "");
                        } else {
                            // Only the first error's message is shown; a null or empty error list
                            // throws and ends in the catch's generic message.
                            mFeature.showContent(baseResponse.getErrors().get(0).getErrmsg());
                        }
                    } catch (Exception e) {
                        mFeature.showContent("发送失败,请稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Requests an SMS code gated by an image code: the body holds the phone, sendSmsType 1, the
     * typed image code under code and its codeImgId. showRegRepeat gets 0 only when the response
     * code is 0, and -1 with a message in every other case.
     */
    public void sendAuthCode(String phone, String ruleKey, String imgCode, String codeImgId) {
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("sendSmsType", "1");
        map.put("code", imgCode);
        map.put("codeImgId", codeImgId);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyRequest/sendSMS";
        String sendSmsJson = new Gson().toJson(map);
        Map<String, String> header = new HashMap<>();
        header.put("encryptedPhone", PhoneNumberEncryptor.encrypt(phone));
        OkhttpMananger.getInstance().postJson(url, sendSmsJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
            }

            @Override
            public void onSuccess(String json) {
                try {
                    if (json != null && !TextUtils.isEmpty(json)) {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws JSONException when code is missing or not numeric, and the
                        // catch turns that into the generic SMS failure.
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            mFeature.showRegRepeat("验证码已发送到手机,注意查收!", 0);
                        } else if (code == 10005) {
                            mFeature.showRegRepeat("图形验证码错误", -1);
                        } else if (code == 10006) {
                            mFeature.showRegRepeat("短信发送失败，请稍后再试", -1);
                        } else {
                            mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                        }
                    } else {
                        // Unlike register, an empty body here still reports a failure to the view.
                        mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                }

            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Requests an SMS code with no image code, posting only phone and sendSmsType 1 to the
     * sendNewSMS endpoint.
     */
    public void sendNewAuthCode(String phone, String ruleKey) {
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("sendSmsType", "1");

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyRequest/sendNewSMS";
        String sendSmsJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, sendSmsJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    String successJson = "{\"code\":0,\"msg\":\"success\"}";
                    // Success is either the exact literal body, compared ignoring case, or any
                    // JSON whose code field is 0; for example {"code":0,"msg":"ok"} fails the
                    // literal test but passes isSuccessCode.
                    if (successJson.equalsIgnoreCase(json) || isSuccessCode(json)) {
                        //获取验证码成功
                        mFeature.showRegRepeat("验证码已发送到手机,注意查收!", 0);
                    } else {
                        mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
                    }
                } else {
                    mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Registers through the signed endpoint: the password is AES-encrypted by the AESOperatorUtil
     * singleton, and the body carries mobile, password and deviceNo.
     */
    public void register(String phone, String pwd, String deviceNo) {
        String newpwd = AESOperatorUtil.getInstance().encrypt(pwd);

        Map map = new HashMap();
        map.put("mobile", phone);
        map.put("password", newpwd);
        map.put("deviceNo", deviceNo);

        HashMap<String, String> signParams = new HashMap<>();
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        signParams.put("timestamp", timestamp);
        // Only the path and the timestamp are signed; the body values are not part of the sign.
        // Sign, timestamp and an empty appKey are then appended to the URL.
        String sign = SignUtil.getSign("/api/jac-admin/admin/userBaseInformation/addUserBaseInformation", signParams, false);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/addUserBaseInformation" + "?appKey=&sign=" + sign + "&timestamp=" + timestamp;
        String registerJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, registerJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showContent("注册失败,稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        BaseResponse baseResponse = GsonUtil.gsonToBean(json, BaseResponse.class);
                        // Success is judged by the BaseResponse status string rather than a
                        // numeric code, and unlike the four-argument register this path never
                        // calls changeNewAuthCode.
                        if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                            ThreadUtil.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    mFeature.showRegSuccess();
                                }
                            });
                        } else {
                            // Only the first error message is shown; a missing or empty error list
                            // throws and is reported by the catch.
                            mFeature.showContent(baseResponse.getErrors().get(0).getErrmsg());
                        }
                    } catch (Exception e) {
                        mFeature.showContent("注册失败,稍后再试!");
                    }
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });

    }

    /**
     * Fetches a new image code by posting an empty JSON object, then hands the bean parsed from
     * the response's data field to initImgCode.
     */
    public void getImgCode() {
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/createCodeImgWeb";
        Map map = new HashMap();
        String imgJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, imgJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showContent("图形验证码获取失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                // The raw response is logged at error level before parsing.
                LogUtils.e("图形返回 => " + json);
                try {
                    // A body that is not JSON, a missing data field or a data value Gson cannot
                    // map all throw and are reported by the catch.
                    JSONObject jsonObject = new JSONObject(json);
                    ImgCodeBean bean = GsonUtil.gsonToBean(jsonObject.getString("data"), ImgCodeBean.class);
                    mFeature.initImgCode(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mFeature.showContent("图形验证码获取失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Same flow as getImgCode, except that it posts the current codeImgId to the refresh endpoint.
     * The reply is parsed from data the same way and also goes to initImgCode.
     */
    public void refreshCodeImg(String codeImgId) {
        Map map = new HashMap();
        map.put("codeImgId", codeImgId);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/refreshCodeImgWeb";
        String imgJson = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, imgJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String msg) {
                mFeature.showContent("图形验证码获取失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.e("图形返回 => " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    ImgCodeBean bean = GsonUtil.gsonToBean(jsonObject.getString("data"), ImgCodeBean.class);
                    mFeature.initImgCode(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mFeature.showContent("图形验证码获取失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String msg) {

            }
        });
    }

    /**
     * Returns true only when the body parses as a JSON object whose code is 0. The -1 default of
     * optInt makes a missing code count as failure, and text that does not parse returns false.
     */
    private static boolean isSuccessCode(String json) {
        try {
            return new JSONObject(json).optInt("code", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }
}
