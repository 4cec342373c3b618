/*
 * Runs the app's login and account-binding requests and reports each outcome to a LoginFeature
 * view. There are several entry points: user-code login, signed mobile login, third-party openId
 * lookups, phone binding and one-click login. On success, most of them write the same session
 * fields into static Config fields and SPUtil preferences, then call get3AUserInfo. That call
 * reads the token and number just saved, stores the 3A identity, and opens the home page. The
 * signed mobile login goes a different way, through optional device binding (sendAuthCode, then
 * checkAuthCode, then bindDevice) to getUserInfo. Network errors become toasts, and 403 responses
 * go to showToast403.
 */
package com.quarero.newRetail.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.BaseResponse;
import com.quarero.newRetail.model.LoginResponse;
import com.quarero.newRetail.model.LoginResponse2;
import com.quarero.newRetail.model.LoginUser;
import com.quarero.newRetail.model.UserBaseResponse;
import com.quarero.newRetail.model.UserInfo;
import com.quarero.newRetail.model.UserInfo3AResponse;
import com.quarero.newRetail.sign.AESOperatorUtil;
import com.quarero.newRetail.sign.SignUtil;
import com.quarero.newRetail.utils.DeviceUtils;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.PhoneNumberEncryptor;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.LoginFeature;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only the view reference. Every result leaves the presenter through Config static fields,
 * SPUtil preferences or LoginFeature calls, so callers read session data from those rather than
 * from this object.
 */
public class LoginPresenter {

    private static final String TAG = "LoginPresenter";

    /**
     * Set once in the constructor and used by every callback below. A presenter therefore keeps
     * driving the same view for as long as its requests are in flight.
     */
    private LoginFeature mFeature;

    public LoginPresenter(LoginFeature feature) {
        this.mFeature = feature;
    }

    /**
     * Logs in with a user code and password. On code 0 it saves the session and chains to
     * get3AUserInfo. Only that chained call navigates, so a successful login here alone never
     * opens the home page. The mobile argument is sent to the server as "userCode".
     */
    public void login(final String mobile, String password) {
        // Sends the digest string from EncryptUtils.encryptMD5ToString instead of the plain
        // password. Lowercasing fixes the hex case, so a result such as "A1B2…" is sent as
        // "a1b2…".
        String md5Pwd = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        Map<String, String> map = new HashMap<>();
        map.put("userCode", mobile);
        map.put("password", md5Pwd);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/userLogin";

        String json = new Gson().toJson(map);
        // Each callback ends in one of three ways: onFailure toasts the error text, onFailure403
        // hands off to the view's 403 handler, and onSuccess parses the body.
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                // An empty or null body returns without any toast or navigation, so the view gets
                // no signal in that case.
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    LoginResponse2 loginResponse = GsonUtil.gsonToBean(json, LoginResponse2.class);
                    // Code 0 is the only success value checked here; any other code shows the
                    // server's msg.
                    if (loginResponse.getCode() == 0) {
                        LoginUser userDataBean = loginResponse.getData();
                        // Prefers the phone number and falls back to the user code when the phone
                        // is empty or null. For example, phone "" with user code "u1" makes
                        // Config.mobile "u1".
                        Config.mobile = TextUtils.isEmpty(userDataBean.getPhone()) ? userDataBean.getUserCode() : userDataBean.getPhone();

                        Config.userName = userDataBean.getUserName();
                        Config.userCode = userDataBean.getUserCode();
                        Config.userType = userDataBean.getUserType();
                        // String concatenation turns whatever getId returns into text for storage,
                        // so an id of 42 becomes "42".
                        Config.userId = userDataBean.getId() + "";
                        Config.token = userDataBean.getToken();
                        // Config.no and Config.token must be set before get3AUserInfo runs,
                        // because that request reads them through Config.getNo() and
                        // Config.getToken().
                        Config.no = userDataBean.getNo();
                        Config.refreshToken = userDataBean.getRefreshToken();
                        Config.attribute4 = userDataBean.getAttribute4();
                        // APP_LOGIN goes through putObject with a boolean, while every other value
                        // in this block is written with putString.
                        SPUtil.putObject("APP_LOGIN", true);
                        SPUtil.putString("APP_MOBILE", Config.mobile);
                        SPUtil.putString("APP_USER_NAME", Config.userName);
                        SPUtil.putString("APP_USER_CODE", Config.userCode);
                        SPUtil.putString("APP_USER_ID", Config.userId);
                        SPUtil.putString("APP_USER_TYPE", Config.userType);
                        SPUtil.putString("APP_TOKEN", Config.token);
                        SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
                        SPUtil.putString("APP_NO", Config.no);
                        SPUtil.putString("APP_ATTRIBUTE4", Config.attribute4);

                        //获取3A账号信息
                        get3AUserInfo();
                    } else {
                        mFeature.showToast(loginResponse.getMsg());
                    }
                } catch (Exception e) {
                    // Also catches a NullPointerException when code is 0 but data is missing; the
                    // exception's message is shown as the toast.
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                // A 403 response is routed separately from other failures so the view can treat it
                // differently from a plain error toast.
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Fetches the 3A identity for the user currently held in Config. It depends on an earlier
     * login path having set Config.no and Config.token. It is the shared last step of most login
     * flows, and the only place here that calls toHomePage after those flows.
     */
    public void get3AUserInfo() {
        // A raw HashMap with initial capacity 2 holds the single userNo entry.
        Map<String, String> map = new HashMap(2);
        map.put("userNo", Config.getNo());

        HashMap<String, String> header = new HashMap<>();
        // The session token travels in a "timaToken" header, not in the JSON body.
        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    UserInfo3AResponse userInfo3AResponse = GsonUtil.gsonToBean(json, UserInfo3AResponse.class);
                    // Success here is judged by whether data is non-null, not by a code. With null
                    // data the server msg is shown and no navigation happens.
                    if (userInfo3AResponse.getData() != null) {
                        // The aaaid value is turned into a string, so a numeric id of 7 is stored
                        // as "7".
                        Config.uid3A = userInfo3AResponse.getData().getAaaid() + "";
                        Config.tspId = userInfo3AResponse.getData().getTspId();
                        Config.a3Token = userInfo3AResponse.getData().getToken();
                        SPUtil.putString("APP_3A_UID", Config.uid3A);
                        SPUtil.putObject("APP_TSP_ID", Config.tspId);
                        SPUtil.putString("APP_A3_TOKEN", Config.a3Token);
                        // Navigation happens only after all three 3A values are in both Config and
                        // preferences, so the home page can read them at once.
                        mFeature.toHomePage();
                    } else {
                        mFeature.showToast(userInfo3AResponse.getMsg());
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Loads the partner profile for a mobile and token pair. isBind tells it whether it was
     * reached from device binding. When isBind is true, every failure also sends the user back to
     * login; otherwise only a toast is shown. Success always ends in toHomePage.
     */
    public void getUserInfo(final String mobile, String token, final boolean isBind) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("token", token);
        String baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api";
        // The mobile and token are sent as query parameters with an empty JSON body. The local map
        // built above is not sent.
        String url = baseUrl + "/account/getUserForPartner"
                + "?mobile=" + mobile + "&token=" + token;
        OkhttpMananger.getInstance().postJson(url, "", new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
                // A failure reached from device binding returns the user to the login screen.
                if (isBind) {
                    mFeature.toLogin();
                }
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    UserInfo userInfo = GsonUtil.gsonToBean(json, UserInfo.class);
                    // This response uses errcode and errmsg rather than code and msg. Zero means
                    // success.
                    if (userInfo.getErrcode() == 0) {
                        String uuid = userInfo.getRetobj().getAccount().getUuid();
                        String sign = userInfo.getRetobj().getSign() + "";
                        // These profile fields are saved before the uuid and sign check below, so
                        // they stay in preferences even when that check rejects the login.
                        SPUtil.putString("APP_USER_ID", userInfo.getRetobj().getUser_id() + "");
                        SPUtil.putString("PHONE_NUM", userInfo.getRetobj().getMobile());
                        SPUtil.putString("UUID", userInfo.getRetobj().getAccount().getUuid());
                        SPUtil.putString("ACCO_ID", userInfo.getRetobj().getAccount().getAcco_id() + "");
                        SPUtil.putString("NICK_NAME", userInfo.getRetobj().getNick_name());
                        SPUtil.putString("SIGN", userInfo.getRetobj().getSign() + "");
                        SPUtil.putString("IMAGE", userInfo.getRetobj().getHead_image() + "");
                        // A blank uuid or sign fails the login even though errcode was 0. The
                        // message and whether toLogin is called depend on isBind.
                        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(sign)) {
                            if (isBind) {
                                mFeature.showToast("获取用户信息失败，请重新登录");
                                mFeature.toLogin();
                            } else {
                                mFeature.showToast("登录失败，请稍后再试");
                            }
                            return;
                        }
                        // The bind-success toast appears only on the binding path; both paths then
                        // open the home page.
                        if (isBind) {
                            mFeature.showToast("绑定设备成功");
                        }
                        mFeature.toHomePage();
                    } else {
                        // A non-zero errcode shows errmsg, and when isBind is true it also returns
                        // to login.
                        mFeature.showToast(userInfo.getErrmsg());
                        if (isBind) {
                            mFeature.toLogin();
                        }
                    }
                } catch (Exception e) {
                    // A parse or null-access exception is handled like a server error, with the
                    // same isBind-driven return to login.
                    mFeature.showToast(e.getMessage());
                    if (isBind) {
                        mFeature.toLogin();
                    }
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Signed login with an AES-encrypted password, a password type, a captcha and device
     * identifiers. On success it either routes TSP users without a bound device to toBindDevice,
     * or saves the token and calls getUserInfo with isBind false.
     */
    public void login(final String mobile, String password, String pwdType, String captcha, String deviceNo) {
        // The password is encrypted with the AESOperatorUtil singleton before it is put in the
        // body.
        String encryptedPwd = AESOperatorUtil.getInstance().encrypt(password);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", encryptedPwd);
        map.put("loginType", "app");
        map.put("pwdType", pwdType);
        map.put("captcha", captcha);
        map.put("deviceNo", deviceNo);
        // deviceCode is read from the device through DeviceUtils, separate from the
        // caller-supplied deviceNo.
        map.put("deviceCode", DeviceUtils.getDeviceId(TimaApplication.getInstance()));
        // Clears the token in memory and in preferences before the request. After a failed
        // attempt, no token from an earlier session is left stored.
        Config.token = "";
        SPUtil.putString("APP_TOKEN", Config.token);

        HashMap<String, String> params = new HashMap<>();
        // The same timestamp string goes into both the signature input and the query, so the two
        // values match.
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        params.put("timestamp", timestamp);
        // The signature covers only the path and the timestamp; the JSON body is not part of the
        // signed parameters.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/userLogin"
                + "?appKey=" + "&sign=" + SignUtil.getSign("/api/jac-admin/admin/userBaseInformation/userLogin", params, false)
                + "&timestamp=" + timestamp;
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    LoginResponse loginResponse = GsonUtil.gsonToBean(json, LoginResponse.class);
                    // Success is a string comparison of the status against
                    // BaseResponse.Status.SUCCESS, not a numeric code.
                    if (BaseResponse.Status.SUCCESS.getStatus().equals(loginResponse.getStatus())) {
                        LoginResponse.UserDataBean userDataBean = loginResponse.getData();
                        Config.token = userDataBean.getToken();
                        Config.mobile = userDataBean.getMobile();
                        Config.userType = userDataBean.getUserType();
                        SPUtil.putString("PHONE_NUM", Config.mobile);
                        SPUtil.putString("APP_USER_TYPE", Config.userType);
                        SPUtil.putString("APP_MOBILE", Config.mobile);
                        // A "TSP" user whose device is not bound stops here. The new token is in
                        // Config.token but not yet in APP_TOKEN, and bindDevice later replaces it
                        // with the token it receives.
                        if ("TSP".equals(Config.userType) && !userDataBean.isBindStatus()) {
                            mFeature.toBindDevice();
                            return;
                        }
                        // The token is persisted only on the path that goes straight on to
                        // getUserInfo.
                        SPUtil.putString("APP_TOKEN", Config.token);
                        getUserInfo(Config.mobile, Config.token, false);
                    } else {
                        // Only the first error is shown. An empty errors list throws, and the
                        // catch below turns that into a toast of the exception message.
                        mFeature.showToast(loginResponse.getErrors().get(0).getErrmsg());
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Looks up the account bound to a third-party openId along with its profile fields. Code 10004
     * sends the user to phone binding with type "0", code 0 logs in as in login, and any other
     * code shows a message.
     */
    public void searchBindingForWechat(final String openId, String token, String headImg, String sex, String nick) {
        Map<String, String> params = new HashMap<>(5);
        params.put("openId", openId);
        params.put("token", token);
        params.put("headImg", headImg);
        params.put("sex", sex);
        params.put("nick", nick);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyUserLogin/searchBindingForWechatToAndriod";
        String json = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A body that parses but has no "code" key falls through with no toast and no
                    // navigation.
                    if (jsonObject.has("code")) {
                        UserBaseResponse loginResponse = GsonUtil.gsonToBean(json, UserBaseResponse.class);
                        int code = loginResponse.getCode();
                        String msg = loginResponse.getMsg();
                        // 10004 is the only code that leads to toBindPhone. The openId is passed
                        // on so bindPhone can link it.
                        if (code == 10004) {
                            mFeature.toBindPhone(openId, "0");
                        } else if (code == 0) {
                            // The same body is parsed a second time as LoginResponse2, because the
                            // user data is read from that type while the code came from
                            // UserBaseResponse.
                            LoginUser userDataBean = GsonUtil.gsonToBean(json, LoginResponse2.class).getData();
                            Config.mobile = TextUtils.isEmpty(userDataBean.getPhone()) ? userDataBean.getUserCode() : userDataBean.getPhone();

                            Config.userName = userDataBean.getUserName();
                            Config.userCode = userDataBean.getUserCode();
                            Config.userType = userDataBean.getUserType();
                            Config.userId = userDataBean.getId() + "";
                            Config.token = userDataBean.getToken();
                            Config.no = userDataBean.getNo();
                            // Unlike login, attribute4 is neither set nor stored here, so
                            // Config.attribute4 keeps whatever value it had before.
                            Config.refreshToken = userDataBean.getRefreshToken();

                            SPUtil.putObject("APP_LOGIN", true);
                            SPUtil.putString("APP_MOBILE", Config.mobile);
                            SPUtil.putString("APP_USER_NAME", Config.userName);
                            SPUtil.putString("APP_USER_CODE", Config.userCode);
                            SPUtil.putString("APP_USER_ID", Config.userId);
                            SPUtil.putString("APP_USER_TYPE", Config.userType);
                            SPUtil.putString("APP_TOKEN", Config.token);
                            SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
                            SPUtil.putString("APP_NO", Config.no);

                            //获取3A账号信息
                            get3AUserInfo();
                        } else {
                            // A blank server message is replaced by a fixed fallback text so the
                            // user always sees a toast.
                            if (!TextUtils.isEmpty(msg)) {
                                mFeature.showToast(msg);
                            } else {
                                mFeature.showToast("参数异常！");
                            }
                        }
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Same flow as searchBindingForWechat against a different endpoint. The only change is that
     * code 10004 passes type "1" to toBindPhone.
     */
    public void searchBindingForQQ(final String openId, String token, String headImg, String sex, String nick) {
        Map<String, String> params = new HashMap<>(5);
        params.put("openId", openId);
        params.put("token", token);
        params.put("headImg", headImg);
        params.put("sex", sex);
        params.put("nick", nick);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyUserLogin/searchBindingForQQ";
        String json = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // As in the other openId lookup, a body without "code" produces no feedback.
                    if (jsonObject.has("code")) {
                        UserBaseResponse loginResponse = GsonUtil.gsonToBean(json, UserBaseResponse.class);
                        int code = loginResponse.getCode();
                        String msg = loginResponse.getMsg();
                        if (code == 10004) {
                            mFeature.toBindPhone(openId, "1");
                        } else if (code == 0) {
                            LoginUser userDataBean = GsonUtil.gsonToBean(json, LoginResponse2.class).getData();
                            Config.mobile = TextUtils.isEmpty(userDataBean.getPhone()) ? userDataBean.getUserCode() : userDataBean.getPhone();

                            Config.userName = userDataBean.getUserName();
                            Config.userCode = userDataBean.getUserCode();
                            Config.userType = userDataBean.getUserType();
                            Config.userId = userDataBean.getId() + "";
                            Config.token = userDataBean.getToken();
                            Config.no = userDataBean.getNo();
                            Config.refreshToken = userDataBean.getRefreshToken();

                            SPUtil.putObject("APP_LOGIN", true);
                            SPUtil.putString("APP_MOBILE", Config.mobile);
                            SPUtil.putString("APP_USER_NAME", Config.userName);
                            SPUtil.putString("APP_USER_CODE", Config.userCode);
                            SPUtil.putString("APP_USER_ID", Config.userId);
                            SPUtil.putString("APP_USER_TYPE", Config.userType);
                            SPUtil.putString("APP_TOKEN", Config.token);
                            SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
                            SPUtil.putString("APP_NO", Config.no);

                            //获取3A账号信息
                            get3AUserInfo();
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                mFeature.showToast(msg);
                            } else {
                                mFeature.showToast("参数异常！");
                            }
                        }
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Links an openId to a phone number using a verification code. type is the value toBindPhone
     * received, "0" or "1" from the two lookups. Success saves the session and chains to
     * get3AUserInfo.
     */
    public void bindPhone(final String openId, final String phone, String type, String vcode) {
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyUserLogin/bindPhone";
        Map<String, String> params = new HashMap<>(4);
        params.put("openId", openId);
        params.put("phone", phone);
        params.put("type", type);
        params.put("vcode", vcode);
        String json = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("code")) {
                        UserBaseResponse loginResponse = GsonUtil.gsonToBean(json, UserBaseResponse.class);
                        int code = loginResponse.getCode();
                        String msg = loginResponse.getMsg();
                        // Code 500 and any other non-zero code both show msg or the fixed
                        // fallback, so the two branches behave the same.
                        if (code == 500) {
                            if (!TextUtils.isEmpty(msg)) {
                                mFeature.showToast(msg);
                            } else {
                                mFeature.showToast("参数异常！");
                            }
                        } else if (code == 0) {// 成功
                            // Logs the user in the same way as the openId lookups: it parses the
                            // body again as LoginResponse2 and does not set attribute4.
                            LoginUser userDataBean = GsonUtil.gsonToBean(json, LoginResponse2.class).getData();
                            Config.mobile = TextUtils.isEmpty(userDataBean.getPhone()) ? userDataBean.getUserCode() : userDataBean.getPhone();

                            Config.userName = userDataBean.getUserName();
                            Config.userCode = userDataBean.getUserCode();
                            Config.userType = userDataBean.getUserType();
                            Config.userId = userDataBean.getId() + "";
                            Config.token = userDataBean.getToken();
                            Config.no = userDataBean.getNo();
                            Config.refreshToken = userDataBean.getRefreshToken();

                            SPUtil.putObject("APP_LOGIN", true);
                            SPUtil.putString("APP_MOBILE", Config.mobile);
                            SPUtil.putString("APP_USER_NAME", Config.userName);
                            SPUtil.putString("APP_USER_CODE", Config.userCode);
                            SPUtil.putString("APP_USER_ID", Config.userId);
                            SPUtil.putString("APP_USER_TYPE", Config.userType);
                            SPUtil.putString("APP_TOKEN", Config.token);
                            SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
                            SPUtil.putString("APP_NO", Config.no);

                            //获取3A账号信息
                            get3AUserInfo();
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                mFeature.showToast(msg);
                            } else {
                                mFeature.showToast("参数异常！");
                            }
                        }
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Checks a captcha with a signed GET. On success it immediately binds the device through
     * bindDevice, using ruleKey "DEVICE" and empty brand, model and device number. The ruleKey
     * argument is used only for this validation call.
     */
    public void checkAuthCode(final String phone, final String code, String ruleKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("ruleKey", ruleKey);
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        params.put("timestamp", timestamp);
        // The signature here covers mobile, code, ruleKey and timestamp, which are the same values
        // repeated in the query string below.
        String sign = SignUtil.getSign("/app/validCaptcha", params, false);
        String baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/app/validCaptcha";
        String url = baseUrl + "?appKey=&sign=" + sign
                + "&mobile=" + phone + "&code=" + code
                + "&ruleKey=" + ruleKey + "&timestamp=" + timestamp;
        OkhttpMananger.getInstance().get(url, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                LogUtil.i("LoginPresenter", error);
                // On a transport failure the raw error is only logged; the user sees a fixed
                // message.
                mFeature.showToast("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        BaseResponse baseResponse = GsonUtil.gsonToBean(json, BaseResponse.class);
                        if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                            // The verified phone and code are reused as bindDevice's mobile and
                            // captchaCode, so the user does not enter the code twice.
                            bindDevice(phone, "DEVICE", code, "", "", "");
                        } else {
                            mFeature.showToast(baseResponse.getErrors().get(0).getErrmsg());
                        }
                    } catch (Exception e) {
                        mFeature.showToast("发送失败,请稍后再试!");
                    }
                }
                // The response body is logged whether or not it was parsed.
                LogUtil.i("LoginPresenter", json);
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Requests an SMS verification code with a signed GET. On success it shows a toast and calls
     * showCodeToast, so the view can react, for example with a countdown. Server errors show the
     * first errmsg.
     */
    public void sendAuthCode(String mobile, String ruleKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("ruleKey", ruleKey);
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        params.put("timestamp", timestamp);
        // The signature covers mobile, ruleKey and timestamp for the sendSMS path; the query
        // repeats the same values.
        String sign = SignUtil.getSign("/api/jac-admin/admin/thirdPartyRequest/sendSMS", params, false);
        String baseUrl = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/thirdPartyRequest/sendSMS";
        String url = baseUrl + "?appKey=&sign=" + sign
                + "&mobile=" + mobile + "&ruleKey=" + ruleKey
                + "&timestamp=" + timestamp;
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("encryptedPhone", PhoneNumberEncryptor.encrypt(mobile));
        requestParams.put("channelID", "2");
        OkhttpMananger.getInstance().get(url, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                LogUtil.i("LoginPresenter", error);
                mFeature.showToast("发送失败,请稍后再试!");
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        BaseResponse baseResponse = GsonUtil.gsonToBean(json, BaseResponse.class);
                        if (BaseResponse.Status.SUCCESS.getStatus().equals(baseResponse.getStatus())) {
                            mFeature.showToast("验证码已发送到手机,注意查收!");
                            // showCodeToast is called only after a success status, never on
                            // failure.
                            mFeature.showCodeToast();
                        } else {
                            mFeature.showToast(baseResponse.getErrors().get(0).getErrmsg());
                        }
                    } catch (Exception e) {
                        mFeature.showToast("发送失败,请稍后再试!");
                    }
                }
                LogUtil.i("LoginPresenter", json);
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Binds this device to the user after captcha validation. On success it stores the returned
     * token and calls getUserInfo with isBind true, so any later failure there returns the user to
     * login.
     */
    public void bindDevice(final String mobile, String ruleKey,
                           String captchaCode, String brand,
                           String model, String deviceNo) {
        final Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("ruleKey", ruleKey);
        params.put("captchaCode", captchaCode);
        params.put("brand", brand);
        params.put("model", model);
        params.put("deviceNo", deviceNo);
        // deviceCode again comes from DeviceUtils, as in the signed login, so the server receives
        // the same identifier on both calls.
        params.put("deviceCode", DeviceUtils.getDeviceId(TimaApplication.getInstance()));

        // Only the timestamp is signed; the body fields are not part of the signature.
        HashMap<String, String> signParams = new HashMap<>();
        String timestamp = "" + Calendar.getInstance().getTimeInMillis();
        signParams.put("timestamp", timestamp);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/uap/users/bindUserDevice"
                + "?appKey=" + "&sign=" + SignUtil.getSign("/uap/users/bindUserDevice", signParams, false)
                + "&timestamp=" + timestamp;
        String json = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    LoginResponse loginResponse = GsonUtil.gsonToBean(json, LoginResponse.class);
                    if (BaseResponse.Status.SUCCESS.getStatus().equals(loginResponse.getStatus())) {
                        // The token from this response replaces the one from the signed login, in
                        // memory and in APP_TOKEN.
                        Config.token = loginResponse.getData().getToken();
                        SPUtil.putString("APP_TOKEN", Config.token);
                        // Passes Config.mobile, not this method's mobile argument. Config.mobile
                        // must already be set by the signed login that led here.
                        getUserInfo(Config.mobile, Config.token, true);
                    } else {
                        // As elsewhere, an empty errors list throws and the catch below reports
                        // the exception message.
                        mFeature.showToast(loginResponse.getErrors().get(0).getErrmsg());
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }
        });
    }

    /**
     * Returns true only when the calling process has the same pid as an entry in the
     * running-process list whose name equals the package name, which is the app's main process.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) TimaApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String mainProcessName = TimaApplication.getInstance().getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Both the pid and the name must match; a secondary process of the same app has a
            // different name, such as "pkg:remote", and is rejected.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs in with just a phone number. It follows the same path as login: on code 0 it saves the
     * session including attribute4 and calls get3AUserInfo; otherwise it shows msg.
     */
    public void oneClickLogin(final String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone",phone);
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/oneClickLogin";

        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String error) {
                mFeature.showToast(error);
            }

            @Override
            public void onFailure403(String error) {
                mFeature.showToast403(error);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    LoginResponse2 loginResponse = GsonUtil.gsonToBean(json, LoginResponse2.class);
                    // Code 0 is success; the phone-or-user-code fallback for Config.mobile then
                    // works the same way as in login.
                    if (loginResponse.getCode() == 0) {
                        LoginUser userDataBean = loginResponse.getData();
                        Config.mobile = TextUtils.isEmpty(userDataBean.getPhone()) ? userDataBean.getUserCode() : userDataBean.getPhone();

                        Config.userName = userDataBean.getUserName();
                        Config.userCode = userDataBean.getUserCode();
                        Config.userType = userDataBean.getUserType();
                        Config.userId = userDataBean.getId() + "";
                        Config.token = userDataBean.getToken();
                        Config.no = userDataBean.getNo();
                        Config.refreshToken = userDataBean.getRefreshToken();
                        // attribute4 is saved on this path and in login, but not in the openId and
                        // bindPhone flows.
                        Config.attribute4 = userDataBean.getAttribute4();
                        SPUtil.putObject("APP_LOGIN", true);
                        SPUtil.putString("APP_MOBILE", Config.mobile);
                        SPUtil.putString("APP_USER_NAME", Config.userName);
                        SPUtil.putString("APP_USER_CODE", Config.userCode);
                        SPUtil.putString("APP_USER_ID", Config.userId);
                        SPUtil.putString("APP_USER_TYPE", Config.userType);
                        SPUtil.putString("APP_TOKEN", Config.token);
                        SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
                        SPUtil.putString("APP_NO", Config.no);
                        SPUtil.putString("APP_ATTRIBUTE4", Config.attribute4);

                        //获取3A账号信息
                        get3AUserInfo();
                    } else {
                        mFeature.showToast(loginResponse.getMsg());
                    }
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }

}
