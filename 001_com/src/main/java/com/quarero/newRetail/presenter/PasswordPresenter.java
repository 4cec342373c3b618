/*
 * Drives a password-recovery screen over HTTP: it fetches or refreshes an image captcha, asks the
 * server to text an SMS code, checks a code, and submits a new password, reporting every outcome
 * to the PasswordFeature view it holds. Each public method builds a URL on the current global
 * host, sends one request through the shared OkhttpMananger, and turns the reply into view calls
 * inside the callback. checkAuthCode chains into the two-argument updatePWD only after the server
 * accepts the code, so that path changes the password in two requests. The view reference is the
 * only state shared by all methods and callbacks.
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
import com.quarero.newRetail.viewfeatures.PasswordFeature;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordPresenter {
    public static final String TAG = "PasswordPresenter";
    /**
     * View that every callback reports to; it is set once in the constructor and used without a
     * null check, so the presenter must be built with a live view.
     */
    private PasswordFeature mFeature;

    public PasswordPresenter(PasswordFeature feature) {
        mFeature = feature;
    }


    /**
     * 验证验证码
     *
     * @param phone
     */
    public void checkAuthCode(final String phone, String code, final String pwd, String ruleKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("ruleKey", ruleKey);
        // The timestamp is read once and reused, so the value fed to SignUtil and the value placed
        // in the query string are the same text.
        String time = Calendar.getInstance().getTimeInMillis() + "";
        params.put("timestamp", time);
        // The signature is computed over the path plus the same four parameters that the URL below
        // carries.
        String sign = SignUtil.getSign("/app/validCaptcha", params, false);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/app/validCaptcha" + "?appKey=&sign=" + sign +
                "&mobile=" + phone
                + "&code=" + code
                + "&ruleKey=" + ruleKey
                + "&timestamp=" + time;

        OkhttpMananger.getInstance().get(url, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showContent("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                // An empty reply ends the call silently, so the view gets no message in that case.
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    BaseResponse baseResponse = GsonUtil.gsonToBean(response, BaseResponse.class);
                    // Success is judged by comparing the response status with the SUCCESS enum's
                    // string; only then is the password update sent, reusing the phone and
                    // password captured by this callback.
                    if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                        updatePWD(phone, pwd);
                    } else {
                        // Only the first error's message is shown; an empty or missing error list
                        // throws, and the catch below shows the generic failure text instead.
                        mFeature.showContent(baseResponse.getErrors().get(0).getErrmsg());
                    }
                } catch (Exception e) {
                    mFeature.showContent("发送失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String message) {

            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param phoneNum
     * @param sendSmsType
     */
    public void sendAuthCode(String phoneNum, String sendSmsType, String code, String codeImgId) {
        Map params = new HashMap();
        // The body is a JSON object built from this map, so its keys are the field names the
        // endpoint receives.
        params.put("phone", phoneNum);
        params.put("sendSmsType", "1");
        params.put("code", code);
        params.put("codeImgId", codeImgId);
        Map header = new HashMap();
        header.put("encryptedPhone", PhoneNumberEncryptor.encrypt(phoneNum));

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyRequest/sendSMS";
        Gson gson = new Gson();
        String jsonData = gson.toJson(params);
        OkhttpMananger.getInstance().postJson(url, jsonData, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (response == null || TextUtils.isEmpty(response)) {
                        mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                    } else {
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt throws JSONException when "code" is absent or not numeric, which
                        // lands in the catch below with the generic SMS failure message.
                        int code = jsonObject.getInt("code");
                        // The second argument to showRegRepeat is 0 only for a successful send and
                        // -1 for every failure path, so the view can branch on it; codes 10005 and
                        // 10006 pick specific texts, and any other code gets the default text.
                        if (code == 0) {
                            mFeature.showRegRepeat("验证码已发送到手机,注意查收!", 0);

                        } else if (code == 10005) {
                            mFeature.showRegRepeat("验证码错误", -1);
                        } else if (code == 10006) {
                            mFeature.showRegRepeat("短信发送失败，请稍后再试", -1);
                        } else {
                            mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mFeature.showRegRepeat("短信发送失败,请稍后再试!", -1);
                }
            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param phoneNum
     * @param sendSmsType
     */
    public void sendNewAuthCode(String phoneNum, String sendSmsType) {
        // Unlike sendAuthCode, this body carries no captcha code or image id.
        Map params = new HashMap();
        params.put("phone", phoneNum);
        params.put("sendSmsType", "1");

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyRequest/sendNewSMS";
        Gson gson = new Gson();
        String jsonData = gson.toJson(params);
        OkhttpMananger.getInstance().postJson(url, jsonData, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
                } else {
                    // Two reply shapes count as success: a bare "true" in any letter case, or a
                    // JSON object whose code is 0. For example "TRUE" and {"code":0} both pass,
                    // while {"code":5} and plain text fail.
                    if ("true".equalsIgnoreCase(response) || isSuccessCode(response)) {
                        mFeature.showRegRepeat("验证码已发送到手机,注意查收!", 0);
                    } else {
                        mFeature.showRegRepeat("发送失败,请稍后再试!", -1);
                    }
                }
            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param pwd
     */
    public void updatePWD(String mobile, String pwd) {
        // The new password is AES-encrypted before it goes into the JSON body, so the server never
        // receives it as typed.
        String password = AESOperatorUtil.getInstance().encrypt(pwd);
        Map params = new HashMap();
        params.put("mobile", mobile);
        params.put("newPassword", password);
        HashMap _params = new HashMap();
        String time = Calendar.getInstance().getTimeInMillis() + "";
        _params.put("timestamp", time);
        String signUrl = "/api/jac-admin/admin/userBaseInformation/forgotPassword";
        // The signature covers only the timestamp map, not the mobile number or password in the
        // body; the URL therefore carries just sign and timestamp.
        String sign = SignUtil.getSign(signUrl, _params, false);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + signUrl + "?appKey=&sign=" + sign + "&timestamp=" + time;
        Gson gson = new Gson();
        String jsonData = gson.toJson(params);
        OkhttpMananger.getInstance().postJson(url, jsonData, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showContent("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    BaseResponse baseResponse = GsonUtil.gsonToBean(response, BaseResponse.class);
                    // On success the view is told first and then sent to login, so the message is
                    // queued before navigation.
                    if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                        mFeature.showContent("密码修改成功");
                        mFeature.toLogin();
                    } else {
                        mFeature.showContent(baseResponse.getErrors().get(0).getErrmsg());
                    }
                } catch (Exception e) {
                    mFeature.showContent("发送失败,请稍后再试!");
                }

            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param pwd
     */
    public void updatePWD(String mobile, String code, String pwd) {
        // The password is sent as an MD5 hex digest forced to lower case, so the server sees the
        // same string whatever case EncryptUtils returns.
        String password = EncryptUtils.encryptMD5ToString(pwd).toLowerCase();
        Map params = new HashMap(3);
        params.put("phone", mobile);
        params.put("code", code);
        params.put("newPassword", password);
        Map _params = new HashMap();
        String time = Calendar.getInstance().getTimeInMillis() + "";
        _params.put("timestamp", time);
        String signUrl = "/api/jac-admin/admin/userBaseInformation/forgotPassword";

        // This variant posts to the bare path with no signature or timestamp in the URL.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + signUrl;
        Gson gson = new Gson();
        String jsonData = gson.toJson(params);
        OkhttpMananger.getInstance().postJson(url, jsonData, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                // changeNewAuthCode receives -1 on transport or parse failure and the server's own
                // code otherwise, and it always runs before the message is shown.
                mFeature.changeNewAuthCode(-1);
                mFeature.showContent("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                if (response == null || TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    UserBaseResponse baseResponse = GsonUtil.gsonToBean(response, UserBaseResponse.class);
                    // The server code goes to the view before the branch, so the view learns it on
                    // success and on failure alike; 0 means the password was changed and the
                    // screen moves to login.
                    mFeature.changeNewAuthCode(baseResponse.getCode());
                    if (baseResponse.getCode() == 0) {
                        mFeature.showContent("密码修改成功");
                        mFeature.toLogin();
                    } else {
                        // The server's msg field is shown as is, so a reply without it passes null
                        // to the view.
                        mFeature.showContent(baseResponse.getMsg());
                    }
                } catch (Exception e) {
                    mFeature.changeNewAuthCode(-1);
                    mFeature.showContent("发送失败,请稍后再试!");
                }

            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * 取图片验证码
     */
    public void getImgCode() {
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/createCodeImgWeb";
        Gson gson = new Gson();
        Map map = new HashMap();
        // Serializing the empty map sends the body {}.
        String jsonString = gson.toJson(map);

        OkhttpMananger.getInstance().postJson(url, jsonString, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showContent("图形验证码获取失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                // The raw reply is logged before parsing, including failed ones.
                LogUtils.e("图形返回 => " + response);
                JSONObject jsonObject;
                try {
                    // Malformed JSON, a null reply, or a missing "data" key all throw here or on
                    // the next line; the broad Exception catch turns each into the captcha failure
                    // message.
                    jsonObject = new JSONObject(response);
                    // The "data" value is read as text and parsed again by Gson into ImgCodeBean,
                    // which the view then uses to draw the captcha.
                    ImgCodeBean codeBean = GsonUtil.gsonToBean(jsonObject.getString("data"), ImgCodeBean.class);
                    mFeature.initImgCode(codeBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mFeature.showContent("图形验证码获取失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * 刷新图片验证码
     */
    public void refreshCodeImg(String codeImgId) {
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/refreshCodeImgWeb";
        Gson gson = new Gson();
        Map map = new HashMap();
        // The only difference from getImgCode is that the current image id is sent, and the reply
        // is handled the same way.
        map.put("codeImgId", codeImgId);
        String jsonString = gson.toJson(map);

        OkhttpMananger.getInstance().postJson(url, jsonString, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showContent("图形验证码获取失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.e("图形返回 => " + response);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    ImgCodeBean codeBean = GsonUtil.gsonToBean(jsonObject.getString("data"), ImgCodeBean.class);
                    mFeature.initImgCode(codeBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mFeature.showContent("图形验证码获取失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure403(String s) {

            }
        });
    }

    /**
     * optInt falls back to -1, so a JSON object without a numeric "code" counts as failure; text
     * that is not a JSON object throws and also yields false.
     */
    private static boolean isSuccessCode(String json) {
        try {
            return new JSONObject(json).optInt("code", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }
}
