/*
 * Drives user sign-in and keeps the signed-in state in three places: static Config fields, SPUtil
 * storage and LiveDataBus values. jLoginEv styles and opens the one-key verification page and
 * trades the token it returns for a login response through ApiRepository; login does the same with
 * a mobile and code. Both send a good response to dealLoginSuccess, which caches the account,
 * requests the 3A credentials and publishes the profile. getUserInfoFromCache and
 * get3AUserInfoOnRun restore or refresh that state later, and getVehicleSeriesType fills the
 * vehicle brand in Config.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpBizException;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.UserInfo3AResponse;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.VehicleSeriesResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginUser;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, and results are shared through Config, SPUtil
 * and LiveDataBus.
 */
public class LoginUtil {

    public static final String TAG = "LoginUtil";


    /**
     * Records the login page view for analytics, then opens the page with no auth-page event
     * listener.
     */
    public static void jLoginEv(Context context){
        CDPDottingUtil.toLoginPageView();
        jLoginEv(context,null);
    }

    /**
     * Builds the whole custom auth page before calling loginAuth, because the page that loginAuth
     * opens uses the UI config set just before it. The result arrives later in
     * VerifyListener.onResult, so this method returns before any login has happened.
     */
    public static void jLoginEv(Context context,AuthPageEventListener authPageEventListener) {
        LoginSettings settings = new LoginSettings();
        // The SDK is left to close the auth page itself after a result; the timeout below is 15 *
        // 1000 = 15000.
        settings.setAutoFinish(true);
        settings.setTimeout(15 * 1000);
        // A null listener is simply not registered, which is what the one-argument overload relies
        // on.
        if(authPageEventListener!=null){
            settings.setAuthPageEventListener(authPageEventListener);
        }

        // Text link in the top-end corner; its 60dp top padding puts the text at the same height
        // as the close icon, whose top margin is also 60dp.
        TextView tvOtherLoginMode = new TextView(context);
        tvOtherLoginMode.setText("其它方式登录");
        tvOtherLoginMode.setTextSize(18);
        tvOtherLoginMode.setTextColor(Color.WHITE);
        tvOtherLoginMode.setPadding(0, SizeUtils.dp2px(60), 0, 0);
        RelativeLayout.LayoutParams tvOtherLoginModeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvOtherLoginModeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        tvOtherLoginModeParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        tvOtherLoginModeParams.setMarginEnd(SizeUtils.dp2px(20));
        tvOtherLoginMode.setLayoutParams(tvOtherLoginModeParams);

        /**自定义关闭按钮**/
        ImageView imgCancel = new ImageView(context);
        // The icon is 25dp square in the top-start corner, 20dp in from the edge, matching the
        // 20dp end margin of the text link.
        imgCancel.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_close_white, null));
        RelativeLayout.LayoutParams imgCancelParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(25), SizeUtils.dp2px(25));
        imgCancelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imgCancelParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        imgCancelParams.setMarginStart(SizeUtils.dp2px(20));
        imgCancelParams.topMargin=SizeUtils.dp2px(60);
        imgCancel.setLayoutParams(imgCancelParams);

        /**本机号码**/
        TextView tvSlogan = new TextView(context);
        // Static label with no click handler, pinned to the bottom-start corner by a 180dp start
        // margin and a 184dp bottom margin.
        tvSlogan.setText("本机号码");
        tvSlogan.setTextSize(12);
        tvSlogan.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams tvSloganParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvSloganParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvSloganParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        tvSloganParams.setMarginStart(SizeUtils.dp2px(180));
        tvSloganParams.bottomMargin = SizeUtils.dp2px(184);
        tvSlogan.setLayoutParams(tvSloganParams);

        // Two app agreements for the privacy line; each PrivacyBean gets a title, its link from
        // HttpConstant and an empty third value.
        List<PrivacyBean> privacyList = new ArrayList<>();
        PrivacyBean privacyBeanProtocol = new PrivacyBean("示例应用用户协议", HttpConstant.API_USER_PROTOCOL_LINK, "");
        PrivacyBean privacyBeanPrivacy = new PrivacyBean("示例应用隐私政策", HttpConstant.API_USER_PRIVACY_LINK, "");
        privacyList.add(privacyBeanProtocol);
        privacyList.add(privacyBeanPrivacy);

        // Hides the nav bar and logo, makes the status bar transparent, names background, button
        // and checkbox images by resource name and adds the three views built above.
        // setPrivacyState(false) starts the checkbox unchecked, so the toast passed to
        // enableHintToast is what appears when login is tapped before agreeing. The text link
        // passes false and a navigating callback, the close icon passes true with an empty
        // callback, and the label passes null.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setPrivacyOffsetX(40)
                .setStatusBarTransparent(true)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setAuthBGImgPath("rf_bg_one_key_login")
                .setNumberTextBold(true)
                .setNumberSize(24)
                .setNumberColor(Color.WHITE)
                .setNumFieldOffsetX(28)
                .setNumberFieldOffsetBottomY(180)
                .setSloganOffsetX(1000)
                .setLogBtnText("一键登录/注册")
                .setLogBtnTextColor(0xff353D54)
                .setLogBtnImgPath("user_shape_bg_button_one_key_login")
                .setLogBtnTextSize(15)
                .setLogBtnHeight(48)
                .setLogBtnOffsetX(28)
                .setLogBtnOffsetY(-1)
                .setLogBtnBottomOffsetY(120)

                .setUncheckedImgPath("rf_bg_white_cb_unchecked")
                .setCheckedImgPath("rf_bg_white_cb_checked")
                .setPrivacyState(false)
                .setPrivacyCheckboxSize(12)
                .setPrivacyCheckboxInCenter(false)
                .setPrivacyTextCenterGravity(false)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTextSize(14)
                .setPrivacyText("我已阅读并同意","。")  //运营商条款的前后缀内容
                .setPrivacyMarginL(28)
                .setPrivacyMarginR(28)
                .setAppPrivacyColor(Color.WHITE, Color.WHITE)
                .setPrivacyNameAndUrlBeanList(privacyList)
                .enableHintToast(true, Toast.makeText(context, "请您先同意我们的协议再登录！", Toast.LENGTH_SHORT))
                .addCustomView(tvOtherLoginMode, false, (context1, view) -> {
                    LogUtil.i(TAG, "其他方式登录");
                    // The same SMS login route is the fallback for SDK error codes in onResult
                    // below.
                    RouteUtil.navigate("/user/SmsLoginActivity");
                })
                .addCustomView(imgCancel, true, (context1, view) -> {
                })
                .addCustomView(tvSlogan, false, null)
                .build());

        // settings supplies the auto-finish flag, the timeout and the optional listener; the
        // outcome is delivered to onResult.
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject extra) {
                // Only code 6000 leads to a token exchange; 6002 does nothing, and any other code
                // falls back to the SMS login screen: 6000 -> oneKeyLogin, 6002 -> no action,
                // anything else -> SmsLoginActivity.
                if (code == 6000) {
                    // content holds the one-key login token, so it is not logged
                    LogUtil.i(TAG, " 极光登录：登录成功 code:" + code + ",operator:" + operator);
                    String jpushTokenValue = content;
                    // The exchange yields a NewLoginResponse, the same type login receives, so
                    // both paths end in dealLoginSuccess.
                    ApiRepository.oneKeyLogin(jpushTokenValue, new HttpCallBack<NewLoginResponse>() {
                        @Override
                        public void onSuccess(NewLoginResponse response) {
                            // Success needs both code 0 and non-null data; a code 0 response with
                            // null data takes the else branch and shows the server message.
                            if (response.getCode() == 0 && response.getData() != null) {
                                NewLoginUser data = response.getData();
                                LogUtil.d(TAG, "登录成功，账户信息 >> " + data.toString());
                                // Runs before navigation so the session fields written by
                                // cacheLoginUserInfo are already set when the home route opens;
                                // the 3A request it starts may still be pending.
                                dealLoginSuccess(data);
                                // 跳转到首页
                                RouteUtil.navigate("/home/MainActivity");
                                // Two analytics events: a click event with id, name and login type
                                // 3, and a login-success event with only the login type.
                                Map<String,Object> params = new HashMap<>();
                                Map<String,Object> params2 = new HashMap<>();
                                params.put(CdpConstant.EVENT_ID,CdpConstant.LOGIN_CLICK_ID);
                                params.put(CdpConstant.EVENT_NAME,CdpConstant.LOGIN_CLICK_NAME);
                                params.put(CdpConstant.LOGIN_TYPE,CdpConstant.LOGIN_TYPE_3);
                                CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK,params);
                                params2.put(CdpConstant.LOGIN_TYPE,CdpConstant.LOGIN_TYPE_3);
                                CDPDottingUtil.reportCustomizedEvent(CdpConstant.LOGIN_SUCCESS_PRE,params2);
                                CommonUtil.loginLog(null);
                            }  else {
                                ToastUtil.showShort("一键登录失败，原因："+ response.getMsg());
                                LogUtil.e(TAG,response.getMsg());
                            }

                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A failed exchange only toasts and logs; unlike an SDK error code, it
                            // does not move the user to the SMS login screen.
                            ToastUtil.showShort("一键登录失败，原因："+ throwable.getMessage());
                            LogUtil.et(TAG," 极光登录：一键登录失败，错误原因 >> " +  throwable.getMessage(), throwable);
                        }
                    });
                } else if (code != 6002) {
                    // content is logged on this branch, unlike the 6000 branch where it is the
                    // login token.
                    RouteUtil.navigate("/user/SmsLoginActivity");
                    LogUtil.i(TAG, " 极光登录：拉起页面失败 code:" + code + ",content:" + content + ",operator:" + operator);
                }
            }
        });
    }


    /**
     * Logs in with a mobile and code through ApiRepository.login. Unlike the one-key path it does
     * no navigation and reports no analytics; callers see the result through the Config, storage
     * and LiveDataBus updates made by dealLoginSuccess.
     */
    public static void login(String mobile, String code) {
        ApiRepository.login(mobile, code, new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse response) {
                if (response.getCode() == 0 && response.getData() != null) {
                    NewLoginUser data = response.getData();
                    LogUtil.d(TAG,"登录成功，账户信息 >> " + data.toString());
                    dealLoginSuccess(data);
                } else {
                    // A code other than 0, or null data, is thrown as HttpBizException carrying
                    // the server message rather than shown here.
                    throw new HttpBizException(response.getMsg());
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG,"登录失败，错误原因 >> " +  throwable.getMessage(), throwable);
                ToastUtil.showShort(throwable.getMessage());
            }
        });
    }

    /**
     * Order matters: cacheLoginUserInfo writes the token, no and user fields first, then
     * get3AUserInfo starts its request with Config.getNo(), then the profile is stored and posted.
     * Last, the stored logout_date is blanked so a value left by an earlier logout does not
     * outlive this login.
     */
    public static void dealLoginSuccess(NewLoginUser newLoginUser) {
        cacheLoginUserInfo(newLoginUser);
        get3AUserInfo();
        setUserInfo(newLoginUser);
        SPUtil.putString("logout_date","");
    }

    /**
     * Stores the profile under APP_* keys and posts the same values to
     * LiveDataBus.userPersonalInfo. The user name is not written here; cacheLoginUserInfo already
     * stored it as APP_USER_NAME, which getUserInfoFromCache reads back. postValue hands delivery
     * to the main thread, so this may run from a network callback thread.
     */
    private static void setUserInfo(NewLoginUser newLoginUser) {
        SPUtil.putString("APP_USER_LOGO", newLoginUser.getUserLogo());
        SPUtil.putString("APP_HEAD_URL", newLoginUser.getHeadUrl());
        SPUtil.putString("APP_PERSONAL_SIGNATURE", newLoginUser.getPersonalSignature());
        SPUtil.putInt("APP_SEX", newLoginUser.getSex());
        SPUtil.putString("APP_USER_CITY", newLoginUser.getCarCity());
        SPUtil.putString("APP_REAL_PHONE", newLoginUser.getRealPhone());

        UserPersonalInfo userPersonalInfo = new UserPersonalInfo();
        userPersonalInfo.setUserName(newLoginUser.getUserName());
        userPersonalInfo.setUserLogo(newLoginUser.getUserLogo());
        userPersonalInfo.setHeadUrl(newLoginUser.getHeadUrl());
        userPersonalInfo.setPersonalSignature(newLoginUser.getPersonalSignature());
        userPersonalInfo.setSex(newLoginUser.getSex());
        userPersonalInfo.setCarCity(newLoginUser.getCarCity());
        userPersonalInfo.setRealPhone(newLoginUser.getRealPhone());
        LiveDataBus.userPersonalInfo.postValue(userPersonalInfo);
        CDPDottingUtil.setAccount();
    }

    /**
     * Rebuilds the profile from storage for a user already logged in, using "" and 0 as defaults
     * for missing keys.
     */
    public static void getUserInfoFromCache(){
        if (!CommonUseCase.isLogin()){
            return;
        }
        UserPersonalInfo userPersonalInfo = new UserPersonalInfo();
        userPersonalInfo.setUserName(SPUtil.getString("APP_USER_NAME", ""));
        userPersonalInfo.setUserLogo(SPUtil.getString("APP_USER_LOGO", ""));
        userPersonalInfo.setHeadUrl(SPUtil.getString("APP_HEAD_URL", ""));
        userPersonalInfo.setPersonalSignature(SPUtil.getString("APP_PERSONAL_SIGNATURE", ""));
        userPersonalInfo.setSex(SPUtil.getInt("APP_SEX", 0));
        userPersonalInfo.setCarCity(SPUtil.getString("APP_USER_CITY", ""));
        userPersonalInfo.setRealPhone(SPUtil.getString("APP_REAL_PHONE", ""));
        // The user name is the check: if APP_USER_NAME is empty the cached session is treated as
        // broken, and the user is told to log in again and logged out instead of a half-empty
        // profile being posted.
        if (!TextUtils.isEmpty(userPersonalInfo.getUserName())) {
            LiveDataBus.userPersonalInfo.postValue(userPersonalInfo);
        } else {
            ToastUtil.showShort("获取个人信息异常，请重新登录！");
            CommonUseCase.logout();
        }



    }


    /**
     * Fetches the 3A credentials right after a login. On success it stores aaaid, tspId and both
     * tokens in Config and storage, then starts the follow-up work: device SN report, vehicle
     * list, and the loginState and refreshWebview signals. In this code loginState is set true
     * only here, so a failed 3A request leaves it unset even though the login itself was cached.
     */
    private static void get3AUserInfo() {
        ApiRepository.get3AUserInfo(Config.getNo(), new HttpCallBack<UserInfo3AResponse>() {
            @Override
            public void onSuccess(UserInfo3AResponse response) {
                if (response.getData() == null) {
                    // Null data is thrown as HttpBizException with the server message, so none of
                    // the follow-up steps run.
                    throw new HttpBizException(response.getMsg());
                }
                UserInfo3AResponse.DataBean data = response.getData();
                // String.valueOf gives the text form of aaaid kept in Config and storage.
                Config.uid3A = String.valueOf(data.getAaaid());
                Config.tspId = data.getTspId();
                Config.a3Token = data.getToken();
                Config.a3RefreshToken = data.getRefreshToken();

                SPUtil.putString("APP_3A_UID",Config.uid3A);
                SPUtil.putInt("APP_TSP_ID",Config.tspId);
                SPUtil.putString("APP_A3_TOKEN",Config.a3Token);
                SPUtil.putString("APP_A3_REFRESH_TOKEN",Config.a3RefreshToken);

                // tokens are left out of the log
                LogUtil.d("LoginViewModel", "获取到的3A登录信息 >> aaaid:" + Config.uid3A + ",tspId:" + Config.tspId);
                CommonUseCase.checkStoragePermissionsAndReportDeviceSn();
                CommonUseCase.getVehicleList(true,null);
                // setValue dispatches at once and, by LiveData's rules, must be called on the main
                // thread, unlike the postValue used in setUserInfo.
                LiveDataBus.loginState.setValue(true);
                LiveDataBus.refreshWebview.setValue(true);

            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et("get3AUserInfo#onFailure", throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * Refreshes the 3A credentials for an existing session. It writes the same Config fields and
     * storage keys as get3AUserInfo but fires only aaaTokenUpdate, not the login follow-ups, and
     * does nothing when data is null.
     */
    public static void get3AUserInfoOnRun() {
        // Without a cached login there is no session to refresh, so no request is sent.
        if (!CommonUseCase.isLogin()){
            return;
        }
        ApiRepository.get3AUserInfo(Config.getNo(), new HttpCallBack<UserInfo3AResponse>() {
            @Override
            public void onSuccess(UserInfo3AResponse response) {
                if (response.getData() != null) {
                    UserInfo3AResponse.DataBean data = response.getData();
                    Config.uid3A = String.valueOf(data.getAaaid());
                    Config.tspId = data.getTspId();
                    Config.a3Token = data.getToken();
                    Config.a3RefreshToken = data.getRefreshToken();

                    SPUtil.putString("APP_3A_UID",Config.uid3A);
                    SPUtil.putInt("APP_TSP_ID",Config.tspId);
                    SPUtil.putString("APP_A3_TOKEN",Config.a3Token);
                    SPUtil.putString("APP_A3_REFRESH_TOKEN",Config.a3RefreshToken);
                    LiveDataBus.aaaTokenUpdate.setValue(true);
                    // tokens are left out of the log
                    LogUtil.d("get3AUserInfoOnRun", "获取到的3A登录信息 >> aaaid:" + Config.uid3A + ",tspId:" + Config.tspId);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et("get3AUserInfo#onFailure", throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * Copies the account into Config and mirrors each field into storage, with APP_LOGIN set true.
     * mobile falls back to userCode when phone is empty: phone "" and userCode "U100" give mobile
     * "U100".
     */
    private static void cacheLoginUserInfo(NewLoginUser data) {
        Config.mobile = TextUtils.isEmpty(data.getPhone()) ? data.getUserCode() : data.getPhone();
        Config.userName = data.getUserName();
        Config.userCode = data.getUserCode();
        Config.userType = data.getUserType();
        Config.userId = String.valueOf(data.getId());
        Config.token = data.getToken();
        Config.no = data.getNo();
        Config.refreshToken = data.getRefreshToken();
        Config.attribute4 = data.getAttribute4();

        SPUtil.putBoolean("APP_LOGIN",true);
        SPUtil.putString("APP_MOBILE", Config.mobile);
        SPUtil.putString("APP_USER_NAME", Config.userName);
        SPUtil.putString("APP_USER_CODE", Config.userCode);
        SPUtil.putString("APP_USER_ID", Config.userId);
        SPUtil.putString("APP_USER_TYPE", Config.userType);
        SPUtil.putString("APP_TOKEN", Config.token);
        SPUtil.putString("APP_REFRESH_TOKEN", Config.refreshToken);
        SPUtil.putString("APP_NO", Config.no);
        SPUtil.putString("APP_ATTRIBUTE4", Config.attribute4);
    }

    /**
     * Looks up the brand for a vehicle and stores it with Config.setVehicleBrand. Null or empty
     * series name, model no and series no are sent as ""; tspFlag is passed through unchanged. Any
     * outcome other than success with data resets the brand to 0 and empty strings, so a brand
     * from an earlier vehicle is not kept; only a network failure shows a toast through showShort.
     */
    public static void getVehicleSeriesType(VehicleInfo vehicleInfo){
        ApiRepository.getVehicleSeriesType(
                TextUtils.isEmpty(vehicleInfo.getSeriesName())?"":vehicleInfo.getSeriesName(),
                vehicleInfo.getTspFlag(),
                TextUtils.isEmpty(vehicleInfo.getModelNo())?"":vehicleInfo.getModelNo(),
                TextUtils.isEmpty(vehicleInfo.getSeriesNo())?"":vehicleInfo.getSeriesNo(),
                new HttpCallBack<VehicleSeriesResponse>() {
            @Override
            public void onSuccess(VehicleSeriesResponse response) {
                if(response!=null && response.getData()!=null){
                    VehicleSeriesResponse.DataBean data = response.getData();
                    Config.setVehicleBrand(
                            data.getBrandId(),
                            data.getBrandName(),
                            data.getBrandNo(),
                            data.getNo(),
                            data.getSeriesName());
                    ToastUtil.showDebug("获取车辆品牌成功!");
                }else{
                    Config.setVehicleBrand(0,"","","","");
                    ToastUtil.showDebug("获取车辆品牌成功!数据为空");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Config.setVehicleBrand(0,"","","","");
                ToastUtil.showShort("获取车辆品牌失败");
            }
        });
    }
}
