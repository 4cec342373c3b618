/*
 * Builds the parameters for the app's backend requests and hands each prepared call, together with
 * the caller's HttpCallBack, to HttpManager.apiCall. Most methods return the Disposable that
 * apiCall gives back, so callers can cancel. Each static method either fills a parameter map or
 * takes a typed request object, turns it into a JSON body, a multipart body or a plain map with
 * RetrofitHelper, and invokes the matching method on the api object this class reaches through
 * BaseRepository. Many methods share one static scratch map and clear it before filling it, while
 * the rest build a local map. Account values such as the mobile number, user id and TSP id are
 * read from Config. Phone numbers, SMS codes and pins are passed through PhoneNumberEncryptor, and
 * login passwords through MD5, before they go into the request.
 */
package com.dalleto.superapp.commom.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.model.BaseRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.http.HttpManager;
import com.dalleto.superapp.commom.network.model.ConfigListResponse;
import com.dalleto.superapp.commom.network.model.LocationResponse;
import com.dalleto.superapp.commom.network.model.PowerResponse;
import com.dalleto.superapp.commom.network.model.ReportListResponse;
import com.dalleto.superapp.commom.network.model.ReportResponse;
import com.dalleto.superapp.commom.network.model.UserInfo3AResponse;
import com.dalleto.superapp.commom.network.model.UserLogoutResponse;
import com.dalleto.superapp.commom.network.model.VehicleListResponse;
import com.dalleto.superapp.commom.network.model.VehicleSeriesResponse;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.base.newly.UserNewBaseResponse;
import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.CreateFlowOrderWxRequest;
import com.dalleto.superapp.commom.network.model.newly.DeleteEFenceRequest;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeResponse;
import com.dalleto.superapp.commom.network.model.newly.GetAgreementResponse;
import com.dalleto.superapp.commom.network.model.newly.GetImgCodeResponse;
import com.dalleto.superapp.commom.network.model.newly.GetSmsVerifyCodeResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleAsyncFrequencyResp;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleLocationResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleStateResponse;
import com.dalleto.superapp.commom.network.model.newly.M116UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.M116UserLikeResponse;
import com.dalleto.superapp.commom.network.model.newly.PollingVcResultResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowSourceOrderRequest;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceResponse;
import com.dalleto.superapp.commom.network.model.newly.RemoteVehicleControlResponse;
import com.dalleto.superapp.commom.network.model.newly.SendFileResponse;
import com.dalleto.superapp.commom.network.model.newly.SendPictureRequest;
import com.dalleto.superapp.commom.network.model.newly.SendPictureResponse;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.DiscoverBaseRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetAddDynamicResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetBannerImgResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetDynamicListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetEventListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetEventListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetMomentListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetNewsListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetNewsListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetQuestionListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetRecommendListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetRecommendListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.PublishMomentRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.PublishQuestionRequest;
import com.dalleto.superapp.commom.network.model.newly.mine.FeedbackRequest;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsCountResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsDetailResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsGetWayResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsLevelResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetFeedbackDetailResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetFeedbackRecordsResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetMineCountDataResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetMyMessageResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetOrdersByPhoneResopnse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetUserPersonalInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.UploadPicInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.CancelBookUpgradeRequest;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryUpgradeProgressResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeRequest;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.UpgradeNowResponse;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.network.model.newly.server.NewsCancelRedDotResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsMessageResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsResponse;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponse;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveCarResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.AddVehicleRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetRemoteAuthResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetVehicleSupportFunctionResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ModifyVehiclePlateNumRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SendDestinationRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SetRemoteAuthRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SimCertificateRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SimCertificateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetObjectResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.SeriesModelResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotosResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteAcEngineRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteAcFunctionRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteChargeNowRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSeatHeatRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSeatVentilateRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteSkylightRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteTemperatureRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.RemoteWindowRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetBookChargeRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.request.SetDefaultVehicleRequest;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.GetBookChargeDataResp;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.VehicleControlNewResp;
import com.dalleto.superapp.commom.network.retrofit.RetrofitHelper;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AppUtils;
import com.dalleto.superapp.commom.utils.PhoneNumberEncryptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the only mutable state is the shared scratch map, so callers use the
 * methods without creating an instance.
 */
public class ApiRepository extends BaseRepository {
    /**
     * Fixed page size sent as size or pageSize by getUserCreditsDetail, getQuestionList and
     * getFeedbackRecords; the page number itself always comes from the caller.
     */
    public static final int PAGE_SIZE = 10;
    private static final String TAG = "ApiRepository";
    /**
     * Scratch parameter map reused by most methods. Each user clears it first so that keys left by
     * an earlier request are not carried into the next body, then fills it and converts it into a
     * request body before returning. The initial capacity of 4 only sizes the table; HashMap grows
     * when a method such as updateUserPersonalInfo puts seven keys.
     */
    private static final Map<String, Object> map = new HashMap<>(4);

    //登录
    public static Disposable login(String userCode, String pwd, HttpCallBack<NewLoginResponse> httpCallBack) {
        // Clearing comes first because the shared map still holds whatever keys the previous
        // request put there.
        map.clear();
        map.put("userCode", userCode);
        // The password is sent as the lowercase hex MD5 digest of the entered text rather than the
        // text itself; register and updateLoginPassword hash the same way, so all three send the
        // same form for the same password.
        map.put("password", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
        return HttpManager.apiCall(api.login(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //检查App版本更新
    public static Disposable checkVersionUpdate(HttpCallBack<VersionInfoResponse> httpCallBack) {
        // Uses its own map instead of the shared one and passes it to checkUpgradeVersion as a map
        // rather than converting it into a JSON body.
        Map<String, Object> map = new HashMap<>();
        //渠道标识
        map.put("type",1);
        //APP的版本
        map.put("version", AppUtils.getAppVersionName(BaseApp.getAppContext()));
        return HttpManager.apiCall(api.checkUpgradeVersion(map), httpCallBack);
    }

    //一键登录
    public static Disposable oneKeyLogin(String token, HttpCallBack<NewLoginResponse> httpCallBack) {
        // The one-key login token is sent under the phone key, with the same user type "01" that
        // weChatLogin and smsCodeLogin send.
        map.clear();
        map.put("phone", token);
        map.put("userType", "01");
        return HttpManager.apiCall(api.oneKeyLogin(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //短信验证码登录
    public static Disposable smsCodeLogin(String phone, String code, HttpCallBack<NewLoginResponse> httpCallBack) {
        map.clear();
        // The plain phone field is sent as an empty string and the encrypted number goes under
        // encryptedPhone; the SMS code is encrypted with the same encryptor before it is put.
        map.put("phone", "");
        map.put("encryptedPhone", PhoneNumberEncryptor.encrypt(phone));
        map.put("userType", "01");
        map.put("code", PhoneNumberEncryptor.encrypt(code));
        return HttpManager.apiCall(api.smsCodeLogin(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //微信登录后绑定账号
    public static Disposable weChatBind(String phone, String code, String openId, HttpCallBack<NewLoginResponse> httpCallBack) {
        // Links the given openId to a phone account; phone, code and openId are put exactly as
        // passed.
        map.clear();
        map.put("phone", phone);
        map.put("code", code);
        map.put("openId", openId);
        return HttpManager.apiCall(api.weChatBind(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取短信验证码
    public static Disposable getSmsCode(String phone, HttpCallBack<UserBaseResponse> httpCallBack) {
        map.clear();
        // Uses the same empty phone plus encryptedPhone layout as smsCodeLogin, with sendSmsType
        // fixed at "1".
        map.put("phone", "");
        map.put("encryptedPhone", PhoneNumberEncryptor.encrypt(phone));
        map.put("sendSmsType", "1");
        return HttpManager.apiCall(api.getSmsCode(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取试驾中短信验证码
    public static Disposable getTestDriveSmsCode(String phone, HttpCallBack<VehicleBaseResponse> httpCallBack) {
        // Local one-entry map passed to the api method directly. Here the encrypted number goes
        // under phone itself, not under a separate encryptedPhone key.
        Map<String, Object> map = new HashMap<>(1);
        map.put("phone", PhoneNumberEncryptor.encrypt(phone));
        return HttpManager.apiCall(api.getTestDriveSmsCode(map), httpCallBack);
    }

    //微信登录
    public static Disposable weChatLogin(String code, HttpCallBack<NewLoginResponse> httpCallBack) {
        // The code argument is forwarded unchanged under wxCode, with user type "01" as in the
        // other login calls.
        map.clear();
        map.put("wxCode", code);
        map.put("userType", "01");
        return HttpManager.apiCall(api.weChatLogin(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }


    //注销账号
    public static void cancelAccount(int type, HttpCallBack<UserBaseResponse> httpCallBack) {
        // The Disposable from apiCall is dropped, so the caller learns the outcome only through
        // the callback and cannot cancel this request. The same holds for the other void methods
        // in this class.
        Map<String, Object> map = new HashMap<>(1);
        map.put("logoutType", type);
        HttpManager.apiCall(api.cancelAccount(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

   //获取车型
    public static Disposable getVehicleModelCode(HttpCallBack<GetVehicleModelResponse> httpCallBack) {
        // Runs two chained requests. getVehicleSeries goes first, then getVehicleModel runs inside
        // flatMap for the first returned series, and only the model response reaches the callback.
        map.clear();
        // Fixed tenant id that every catalog request in this class repeats; the account entry is
        // added only when a mobile number is stored, so an empty mobile leaves the key out.
        map.put("tenantId", "1932702612636762113");
        map.put("salePlatform", "APP");
        if (!TextUtils.isEmpty(Config.getMobile())) {
            map.put("account", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        }
        return HttpManager.apiCall(api.getVehicleSeries(RetrofitHelper.createRequestBody(map)).flatMap(new Function<SeriesModelResponse, ObservableSource<GetVehicleModelResponse>>() {
            @Override
            public ObservableSource<GetVehicleModelResponse> apply(SeriesModelResponse seriesModelResponse) throws Throwable {
                // Continues only when status is 1 and data holds at least one entry. For example,
                // status 1 with an empty list, or any other status, falls through to the error
                // below.
                if (seriesModelResponse.getStatus() == 1 && seriesModelResponse.getData()!=null && !seriesModelResponse.getData().isEmpty()){
                    // A fresh map is built here because this code runs when the series response
                    // arrives, after the method has returned, and the shared map may have been
                    // cleared and refilled by another call in the meantime.
                    Map<String, Object> map = new HashMap<>(4);
                    map.put("tenantId", "1932702612636762113");
                    if (!TextUtils.isEmpty(Config.getMobile())) {
                        map.put("account", PhoneNumberEncryptor.encrypt(Config.getMobile()));
                    }
                    // Only the first series' code is used; any further entries in the list are
                    // ignored.
                    map.put("seriesCode",seriesModelResponse.getData().get(0).getSeriesCode());
                    return api.getVehicleModel(RetrofitHelper.createRequestBody(map));
                }

             // The chain emits this IllegalStateException in place of a model response, and
             // getVehicleModel is not called.
             return  Observable.error(new IllegalStateException("getVehicleSeries request failed"));
            }


        }), httpCallBack);
    }
//获取车型配置
    public static Disposable getConfitSetting(String model, HttpCallBack<ConfigListResponse> httpCallBack) {
        // The single model code is wrapped in a one-element list under modelCodes, so "A1" is sent
        // as ["A1"]. Tenant id and the optional account are added as in getVehicleModelCode.
        map.clear();
        map.put("tenantId", "1932702612636762113");
        if (!TextUtils.isEmpty(Config.getMobile())) {
            map.put("account", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        }
        List<String> list = new ArrayList<>();
        list.add(model);
        map.put("modelCodes", list);
        return HttpManager.apiCall(api.getConfigSetting(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //创建试驾订单
    public static Disposable createTestDriverOrder(String testDriveVehicleType,
                                                   String msgCode,
                                                   String testDriverPhone,
                                                   String extended,
                                                   HttpCallBack<VehicleBaseResponse> httpCallBack) {
        // The SMS code and the driver's phone are encrypted; vehicle type and the extended field
        // are put as given.
        map.clear();
        map.put("testDriveVehicleType", testDriveVehicleType);
        map.put("msgCode", PhoneNumberEncryptor.encrypt(msgCode));
        map.put("testDriverPhone", PhoneNumberEncryptor.encrypt(testDriverPhone));
        map.put("extended", extended);
        return HttpManager.apiCall(api.createTestDriverOrder(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //展示爱心票列表
    public static Disposable getLoveTicket(HttpCallBack<GetObjectResponse> httpCallBack) {
        // Encrypts the stored mobile number directly, without the empty check that the catalog
        // requests perform before adding account.
        Map<String, Object> map = new HashMap<>(1);
        map.put("phone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        return HttpManager.apiCall(api.getLoveTicket(map), httpCallBack);
    }

    //筛选按钮
    public static Disposable getPlanList(String moduleCode, HttpCallBack<GetPlanListResponse> httpCallBack) {
        // Fixes platform at 1; the overload below lets the caller choose the platform value.
        map.clear();
        map.put("elementFlag", moduleCode);
        map.put("platform", 1);
        return HttpManager.apiCall(api.getPlanList(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    /**
     * Same elementFlag request as above, but with a caller-chosen platform.
     */
    public static Disposable getPlanList(String moduleCode, int platform, HttpCallBack<GetPlanListResponse> httpCallBack) {
        map.clear();
        map.put("elementFlag", moduleCode);
        map.put("platform", platform);
        return HttpManager.apiCall(api.getPlanList(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //查询微信绑定状态
    public static void queryChatBindState(HttpCallBack<GetObjectResponse> httpCallBack) {
        // Config.getUserId() must hold a decimal number. Long.parseLong throws
        // NumberFormatException for a null, empty or non-numeric id, and it does so before any
        // request is made.
        map.clear();
        map.put("userId", Long.parseLong(Config.getUserId()));
        HttpManager.apiCall(api.queryWeChatBindState(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //微信账号绑定
    public static void accountBindWeChat(String wxCode, HttpCallBack<GetObjectResponse> httpCallBack) {
        // Parses the user id the same way as queryChatBindState, so a non-numeric id throws here
        // before wxCode is even put.
        map.clear();
        map.put("userId", Long.parseLong(Config.getUserId()));
        map.put("wxCode", wxCode);
        HttpManager.apiCall(api.accountBindWeChat(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //注册
    public static Disposable register(String phone, String pwd, String code, HttpCallBack<UserBaseResponse> httpCallBack) {
        // Hashes the password exactly as login does, so a later login with the same text sends the
        // same digest; phone and code are put as given.
        map.clear();
        map.put("phone", phone);
        map.put("password", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
        map.put("code", code);
        return HttpManager.apiCall(api.register(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //登出
    public static Disposable logout(String userNo, HttpCallBack<UserBaseResponse> httpCallBack) {
        // The user number is sent under the key no.
        map.clear();
        map.put("no", userNo);
        return HttpManager.apiCall(api.logout(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //3A用户信息
    public static Disposable get3AUserInfo(String userNo, HttpCallBack<UserInfo3AResponse> httpCallBack) {
        // Same user number, sent under userNo to the 3A user info endpoint.
        map.clear();
        map.put("userNo", userNo);
        return HttpManager.apiCall(api.get3AUserInfo(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取默认车辆列表
    public static Disposable getDefaultVehicle(HttpCallBack<VehicleListResponse> httpCallBack) {
        // All three account values are required. If any is empty, the method logs and returns an
        // already disposed Disposable without calling apiCall, so the callback is never invoked.
        if (TextUtils.isEmpty(Config.getNo()) || TextUtils.isEmpty(Config.getUid3A()) || TextUtils.isEmpty(Config.getMobile())) {
            LogUtil.e(TAG, "账号异常，无法获取车辆");
            return Disposable.disposed();
        }
        // A non-positive TSP id is only logged; the request still goes out carrying that id.
        if (Config.getTspId() <= 0) {
            LogUtil.e(TAG, "不是TSP账号, 未开通车联网服务");
        }
        LogUtil.d(TAG, "getVehicleList# No= " + Config.getNo() + ", TspId=" + Config.getTspId() + ", Uid3A=" + Config.getUid3A() + ", Mobile=" + Config.getMobile());
        map.clear();
        map.put("userId", Config.getNo());
        map.put("tspUserId", Config.getTspId());
        map.put("aaaUserID", Config.getUid3A());
        // Unlike getVehicleList, the encrypted mobile number goes into phone itself.
        map.put("phone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        return HttpManager.apiCall(api.getDefaultVehicle(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取车辆列表
    public static Disposable getVehicleList(HttpCallBack<VehicleListResponse> httpCallBack) {
        // Same precondition as getDefaultVehicle, but the failure is shown to the user as a short
        // toast. The returned Disposable is already disposed and the callback is not called.
        if (TextUtils.isEmpty(Config.getNo()) || TextUtils.isEmpty(Config.getUid3A()) || TextUtils.isEmpty(Config.getMobile())) {
            ToastUtil.showShort("账号异常，无法获取车辆");
            return Disposable.disposed();
        }
        // As in getDefaultVehicle, a non-positive TSP id is only logged and does not stop the
        // request.
        if (Config.getTspId() <= 0) {
            LogUtil.e(TAG, "不是TSP账号");
        }
        LogUtil.d(TAG, "getVehicleList#RequestParams >> No= " + Config.getNo() + ", TspId=" + Config.getTspId() +
                ", Uid3A=" + Config.getUid3A() + ", Mobile=" + Config.getMobile());
        map.clear();
        map.put("userId", Config.getNo());
        map.put("tspUserId", Config.getTspId());
        map.put("aaaUserID", Config.getUid3A());
        // phone is sent empty and the encrypted number goes under encryptedPhone.
        map.put("phone", "");
        map.put("encryptedPhone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        return HttpManager.apiCall(api.getVehicleList(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //车辆系列型号查询
    public static Disposable getVehicleSeriesType(String seriesName, int tspFlag, String lmsCode, String levelCode, HttpCallBack<VehicleSeriesResponse> httpCallBack) {
        map.clear();
        map.put("seriesName", seriesName);
        // tspFlag is converted to a string by concatenation, so 1 is sent as "1".
        map.put("tspFlag", tspFlag + "");
        // The key is spelled lmscode, all lowercase, for the lmsCode argument.
        map.put("lmscode", lmsCode);
        map.put("levelCode", levelCode);
        return HttpManager.apiCall(api.getVehicleSeriesType(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取车辆支持功能列表
    public static Disposable getVehicleSupportFunction(String vin, HttpCallBack<GetVehicleSupportFunctionResponse> httpCallBack) {
        map.clear();
        map.put("vin", vin);
        return HttpManager.apiCall(api.getVehicleSupportFunction(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取车辆位置
    public static Disposable getVehicleLocation(String vin, HttpCallBack<RemoteVehicleControlResponse> httpCallBack) {
        map.clear();
        // The key is vins even though a single VIN string is passed.
        map.put("vins", vin);
        return HttpManager.apiCall(api.getVehicleLocation(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取车辆状态 返回异步请求ID
    public static Disposable getVehicleStateOperationId(String vin, HttpCallBack<RemoteVehicleControlResponse> httpCallBack) {
        map.clear();
        // Starts an asynchronous state query; the response carries the operation id that
        // pollingVehicleState later sends.
        map.put("vins", vin);
        return HttpManager.apiCall(api.getVehicleStateOperationId(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //轮询车辆状态
    public static Disposable pollingVehicleState(String operationId, HttpCallBack<GetVehicleStateResponse> httpCallBack) {
        map.clear();
        // Forwards the operationId from an earlier asynchronous request unchanged. Each call is
        // one poll, and repeating it is up to the caller.
        map.put("operationId", operationId);
        return HttpManager.apiCall(api.pollingVehicleState(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //轮询批量车辆异步请求结果
    public static Disposable pollingAsyncResultVC(String operationId, HttpCallBack<PollingVcResultResponse> httpCallBack) {
        map.clear();
        // One poll for the result of an asynchronous vehicle request, identified by the same kind
        // of operationId.
        map.put("operationId", operationId);
        return HttpManager.apiCall(api.pollingAsyncResultVC(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //查询车辆异步请求结果
    public static Disposable queryVehicleQueryResult(String operationId, HttpCallBack<GetVehicleLocationResponse> httpCallBack) {
        map.clear();
        // Looks up an asynchronous request's result by operationId; the response is parsed as a
        // location response.
        map.put("operationId", operationId);
        return HttpManager.apiCall(api.queryVehicleQueryResult(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //校验车主密码
    public static Disposable checkVehiclePin(String pin, HttpCallBack<VehicleNewBaseResponse> httpCallBack) {
        map.clear();
        // The pin is put as passed under the key pin.
        map.put("pin", pin);
        return HttpManager.apiCall(api.checkVehiclePin(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //查询电子围栏
    public static Disposable getElectronicFence(String vin, HttpCallBack<EFenceResponse> httpCallBack) {
        map.clear();
        // Queries the fences of one vehicle by VIN.
        map.put("vin", vin);
        return HttpManager.apiCall(api.getElectronicFence(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //设置电子围栏
    public static Disposable setElectronicFence(SetEFenceRequest setEFenceRequest, HttpCallBack<VehicleBaseResponse> callBack){
        // The typed request object is serialized straight into the body, and the shared map is not
        // touched.
        return HttpManager.apiCall(api.setElectronicFence(RetrofitHelper.createRequestBody(setEFenceRequest)), callBack);

    }

    //删除电子围栏
    public static Disposable deleteElectronicFence(DeleteEFenceRequest deleteEFenceRequest, HttpCallBack<VehicleBaseResponse> callBack){
        return HttpManager.apiCall(api.deleteElectronicFence(RetrofitHelper.createRequestBody(deleteEFenceRequest)), callBack);

    }

    //轮询电子围栏异步结果(设置)
    public static Disposable pollingSetEFenceResult(SetEFenceRequest setEFenceRequest, HttpCallBack<LocationResponse> callBack){
        // Set polling and delete polling share the pollingAsyncLocationResult endpoint; the body
        // is the same request object that started the fence operation.
        return HttpManager.apiCall(api.pollingAsyncLocationResult(RetrofitHelper.createRequestBody(setEFenceRequest)), callBack);

    }

    //轮询电子围栏异步结果(删除)
    public static Disposable pollingDeleteEFenceResult(DeleteEFenceRequest deleteEFenceRequest, HttpCallBack<LocationResponse> callBack){
        // Same endpoint as the set polling above, fed with the delete request object instead.
        return HttpManager.apiCall(api.pollingAsyncLocationResult(RetrofitHelper.createRequestBody(deleteEFenceRequest)), callBack);

    }

    //流量模块：查询流量包余额
    public static Disposable querySource(String vin, String queryDate, HttpCallBack<QuerySourceResponse> callBack){
        // queryDate is forwarded as a string in whatever format the caller supplies.
        map.clear();
        map.put("vin", vin);
        map.put("queryDate", queryDate);
        return HttpManager.apiCall(api.querySource(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //流量模块：流量包套餐
    public static Disposable querySourcePackage(String vin, HttpCallBack<QuerySourcePackageResponse> callBack){
        // Only the VIN is sent to list the available packages.
        map.clear();
        map.put("vin", vin);
        return HttpManager.apiCall(api.querySourcePackage(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //流量模块：流量包订单
    public static Disposable querySourceOrder(QueryFlowSourceOrderRequest queryFlowSourceOrderRequest, HttpCallBack<QuerySourceOrderResponse> callBack){
        map.clear();
        // The body comes from the request object, not from the shared map.
        return HttpManager.apiCall(api.querySourceOrder(RetrofitHelper.createRequestBody(queryFlowSourceOrderRequest)), callBack);

    }

    //流量模块：查询流量数据
    public static Disposable queryFlow(String vin, String queryDate, HttpCallBack<QueryFlowResponse> callBack){
        // Same vin and queryDate parameters as querySource, sent to the queryFlow endpoint.
        map.clear();
        map.put("vin", vin);
        map.put("queryDate", queryDate);
        return HttpManager.apiCall(api.queryFlow(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //流量模块：流量包套餐
    public static Disposable queryFlowPackage(String vin, HttpCallBack<QueryFlowPackageResponse> callBack){
        // Only the VIN is sent, as in querySourcePackage.
        map.clear();
        map.put("vin", vin);
        return HttpManager.apiCall(api.queryFlowPackage(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //流量模块：流量包订单
    public static Disposable queryFlowOrder(QueryFlowSourceOrderRequest queryFlowSourceOrderRequest, HttpCallBack<QueryFlowOrderResponse> callBack){
        map.clear();
        // The body is built from the typed order request, like querySourceOrder, but sent to the
        // queryFlowOrder endpoint.
        return HttpManager.apiCall(api.queryFlowOrder(RetrofitHelper.createRequestBody(queryFlowSourceOrderRequest)), callBack);

    }

    //流量模块：微信下单
     public static Disposable createFlowOrderWx(CreateFlowOrderWxRequest createFlowOrderWxRequest, HttpCallBack<String> callBack){
        map.clear();
        // The callback is typed with String rather than a response model class.
        return HttpManager.apiCall(api.createFlowOrderWx(RetrofitHelper.createRequestBody(createFlowOrderWxRequest)), callBack);

    }

  //获取车辆远控权限
    public static Disposable getRemoteAuth(HttpCallBack<GetRemoteAuthResponse> httpCallBack) {
        // Sends the freshly cleared shared map, so the JSON body carries no fields.
        map.clear();
        return HttpManager.apiCall(api.getRemoteAuth(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //设置车辆远控权限
    public static Disposable setRemoteAuth(SetRemoteAuthRequest setRemoteAuthRequest, HttpCallBack<VehicleBaseResponse> callBack){
        // The typed request object becomes the body directly.
        return HttpManager.apiCall(api.setRemoteAuth(RetrofitHelper.createRequestBody(setRemoteAuthRequest)), callBack);

    }

    //添加车辆
    public static Disposable addVehicle(AddVehicleRequest addVehicleRequest, HttpCallBack<VehicleBaseResponse> callBack){
        // The typed request object becomes the body directly, and the reply is parsed as
        // VehicleBaseResponse.
        return HttpManager.apiCall(api.addVehicle(RetrofitHelper.createRequestBody(addVehicleRequest)), callBack);

    }

    //发送目的地
    public static Disposable sendDestination(SendDestinationRequest sendDestinationRequest, HttpCallBack<VehicleBaseResponse> callBack){
        return HttpManager.apiCall(api.sendDestination(RetrofitHelper.createRequestBody(sendDestinationRequest)), callBack);

    }

    //编辑车辆车牌号
    public static Disposable modifyVehiclePlateNum(ModifyVehiclePlateNumRequest modifyVehiclePlateNumRequest, HttpCallBack<VehicleNewBaseResponse> callBack){
        // Unlike addVehicle, the reply here is parsed as VehicleNewBaseResponse.
        return HttpManager.apiCall(api.modifyVehiclePlateNum(RetrofitHelper.createRequestBody(modifyVehiclePlateNumRequest)), callBack);

    }

    //调用接口获取证书
    public static Disposable simCertificate(SimCertificateRequest simCertificateRequest, HttpCallBack<SimCertificateResponse> callBack){
        // The certificate request object is serialized as it is.
        return HttpManager.apiCall(api.simCertificate(RetrofitHelper.createRequestBody(simCertificateRequest)), callBack);

    }

    //获取异步结果轮询频次
    public static Disposable getVehicleAsyncFrequency(HttpCallBack<GetVehicleAsyncFrequencyResp> callBack){
        // Sends an empty body like getRemoteAuth; the response describes how often asynchronous
        // results should be polled.
        map.clear();
        return HttpManager.apiCall(api.getVehicleAsyncFrequency(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //远控
    public static Disposable remoteVehicleControl(String vin,String operationType, String operation, HttpCallBack<RemoteVehicleControlResponse> callBack){
        map.clear();
        // vin and operationType are always sent.
        map.put("vin", vin);
        map.put("operationType", operationType);
        // Only paired commands (lock/unlock, engine start/stop) carry an operation.
        if (operation != null) {
            map.put("operation", operation);
        }
        return HttpManager.apiCall(api.remoteVehicleControl(RetrofitHelper.createRequestBody(map)), callBack);

    }
    //新版远控，带参数operation
    public static Disposable remoteVehicleControlNew(String vin, String operationType, String operation, HttpCallBack<VehicleControlNewResp> callBack) {
        // operation is put even when it is null, unlike in remoteVehicleControl, which skips a
        // null operation.
        map.clear();
        map.put("vin", vin);
        map.put("operationType", operationType);
        map.put("operation", operation);
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //远控开关车窗
    public static Disposable remoteVCWindow(RemoteWindowRequest remoteWindowRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Every typed remote-control request below goes to the same remoteVehicleControlNew
        // endpoint; the request class alone decides which fields the body holds.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteWindowRequest)), callBack);

    }

    //远控开关天窗
    public static Disposable remoteVCSkylight(RemoteSkylightRequest remoteSkylightRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint as remoteVCWindow, with the skylight request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteSkylightRequest)), callBack);

    }

    //远控设置温度
    public static Disposable remoteVCTemperature(RemoteTemperatureRequest remoteTemperatureRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the temperature request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteTemperatureRequest)), callBack);

    }

    //远控开启制冷功能
    public static Disposable remoteVCAcFunction(RemoteAcFunctionRequest remoteAcFunctionRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the cooling request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteAcFunctionRequest)), callBack);

    }

    //远控空调发动机
    public static Disposable remoteVCAcEngine(RemoteAcEngineRequest remoteAcEngineRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the request built for the engine command.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteAcEngineRequest)), callBack);

    }

    //远控立即充电
    public static Disposable remoteChargeNow(RemoteChargeNowRequest remoteChargeNowRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the charge-now request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteChargeNowRequest)), callBack);

    }

    //座椅通风
    public static Disposable remoteVCSeatVentilate(RemoteSeatVentilateRequest remoteSeatVentilateRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the seat ventilation request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteSeatVentilateRequest)), callBack);

    }


//    远控座椅加热
    public static Disposable remoteVCSeatHeat(RemoteSeatHeatRequest remoteSeatHeatRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // Same endpoint, with the seat heating request's fields.
        return HttpManager.apiCall(api.remoteVehicleControlNew(RetrofitHelper.createRequestBody(remoteSeatHeatRequest)), callBack);

    }

//    获取预约充电信息
    public static Disposable getBookChargeData(String vin, HttpCallBack<GetBookChargeDataResp> callBack){
        map.clear();
        // Reads the charging schedule for one VIN.
        map.put("vin", vin);
        return HttpManager.apiCall(api.getBookChargeData(RetrofitHelper.createRequestBody(map)), callBack);

    }

//    预约充电接口
    public static Disposable setBookChargeData(SetBookChargeRequest setBookChargeRequest, HttpCallBack<VehicleControlNewResp> callBack){
        // The reply is parsed as VehicleControlNewResp, the same type the remote-control commands
        // return.
        return HttpManager.apiCall(api.setBookChargeData(RetrofitHelper.createRequestBody(setBookChargeRequest)), callBack);

    }


//    获取图片验证码
    public static Disposable getImageCode(HttpCallBack<GetImgCodeResponse> httpCallBack) {
        // Empty body; the response carries the image together with its codeImgId.
        map.clear();
        return HttpManager.apiCall(api.getImageCode(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //刷新图片验证码
    public static Disposable refreshImageCode(String codeImgId, HttpCallBack<GetImgCodeResponse> httpCallBack) {
        map.clear();
        // codeImgId names the image to replace; getAuthCode later sends the same kind of id
        // together with the typed code.
        map.put("codeImgId", codeImgId);
        return HttpManager.apiCall(api.refreshImageCode(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }
    //获取短信验证码
    public static Disposable getAuthCode(String phone, String sendSmsType, String code, String codeImgId, HttpCallBack<UserBaseResponse> httpCallBack) {
        // Pairs the typed image code with its codeImgId; phone, type and code are all put as
        // passed.
        map.clear();
        map.put("phone", phone);
        map.put("sendSmsType", sendSmsType);
        map.put("code", code);
        map.put("codeImgId", codeImgId);
        return HttpManager.apiCall(api.getAuthCode(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取短信验证码
    public static Disposable getNewAuthCode(String phone, String sendSmsType, HttpCallBack<UserBaseResponse> httpCallBack) {
        // Same as getAuthCode, but without the image code fields.
        map.clear();
        map.put("phone", phone);
        map.put("sendSmsType", sendSmsType);
        return HttpManager.apiCall(api.getNewAuthCode(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //忘记密码
    public static Disposable updatePassword(String phone, String code, String newPassword, HttpCallBack<UserBaseResponse> httpCallBack) {
        map.clear();
        // phone, code and newPassword are put as passed.
        map.put("phone", phone);
        map.put("code", code);
        map.put("newPassword", newPassword);
        return HttpManager.apiCall(api.updatePassword(RetrofitHelper.createRequestBody(map)), httpCallBack);

    }

    //获取车主密码验证码
    public static Disposable sendSmsVerifyCode(String phoneNum, HttpCallBack<GetSmsVerifyCodeResponse> callBack){
        map.clear();
        // The number is sent under phoneNum as passed.
        map.put("phoneNum", phoneNum);
        return HttpManager.apiCall(api.sendSmsVerifyCode(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //忘记车主密码
    public static Disposable resetVehiclePinCode(String newPin, String phoneNum, String requestId, String phoneIdentifyCode, HttpCallBack<VehicleNewBaseResponse> callBack){
        map.clear();
        // The new pin, the phone number and the SMS code are encrypted, while requestId is
        // forwarded unchanged.
        map.put("newPin", PhoneNumberEncryptor.encrypt(newPin));
        map.put("phoneNum", PhoneNumberEncryptor.encrypt(phoneNum));
        map.put("requestId", requestId);
        map.put("phoneIdentifyCode", PhoneNumberEncryptor.encrypt(phoneIdentifyCode));
        return HttpManager.apiCall(api.resetVehiclePinCode(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //更新车主密码
    public static Disposable updateVehiclePinCode(String oldPin, String newPin, HttpCallBack<VehicleNewBaseResponse> callBack){
        map.clear();
        // Both pins are encrypted with the phone encryptor before they are put.
        map.put("oldPin", PhoneNumberEncryptor.encrypt(oldPin));
        map.put("newPin", PhoneNumberEncryptor.encrypt(newPin));
        return HttpManager.apiCall(api.updateVehiclePinCode(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //修改密码
    public static Disposable updateLoginPassword(String oldPassword, String newPassword, String no, HttpCallBack<UserBaseResponse> httpCallBack) {
        map.clear();
        // Both passwords are MD5-hashed and lowercased as in login, so the old password is sent in
        // the same form login uses.
        map.put("oldPassword", EncryptUtils.encryptMD5ToString(oldPassword).toLowerCase());
        map.put("newPassword", EncryptUtils.encryptMD5ToString(newPassword).toLowerCase());
        map.put("no", no);
        return HttpManager.apiCall(api.updateLoginPassword(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //远控登入
    public static Disposable remoteVehicleLogin(String vin, String username, HttpCallBack<GetVehicleStateResponse> httpCallBack){
        map.clear();
        map.put("vin", vin);
        // The username argument is sent under the key userName.
        map.put("userName", username);
        return HttpManager.apiCall(api.remoteVehicleLogin(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //用户个人信息
    public static Disposable getUserPersonalInfo(HttpCallBack<GetUserPersonalInfoResponse> httpCallBack) {
        map.clear();
        // Sends an empty body.
        return HttpManager.apiCall(api.getUserPersonalInfo(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    //获取我的页面所有数字
    public static Disposable getMineCountData(HttpCallBack<GetMineCountDataResponse> callBack) {
        // Local map passed straight to the api method; publicationType is the string "1", not a
        // number.
        Map<String, Object> map = new HashMap<>();
        map.put("publicationType", "1");
        return HttpManager.apiCall(api.getMineCountData(map), callBack);
    }

    //获取连续签到信息
    public static Disposable getSignInStatus(HttpCallBack<UserInfoResponse> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The user id from Config is sent as a string here, not parsed as in queryChatBindState.
        // channelId "7" is the same fixed string that getUserCreditsCount, updateUserPersonalInfo
        // and reportDeviceSn send.
        map.put("userId", Config.getUserId());
        map.put("channelId", "7");
        return HttpManager.apiCall(api.getSignInStatus(map), callBack);
    }

    //获取等级信息
    public static Disposable getMemberLevel(HttpCallBack<GetCreditsLevelResponse> callBack) {
        // An empty local map is passed to the api method.
        HashMap<String, Object> map = new HashMap<>();
        return HttpManager.apiCall(api.getMemberLevel(map), callBack);
    }

    //上传图片（base64）
    public static Disposable uploadPicture(String data, String fileOldName, HttpCallBack<UploadPicInfoResponse> callBack) {
        map.clear();
        // data must already be Base64 text. The project name and folder are fixed strings, so
        // every upload from this method sends the same two values.
        map.put("base64", data);
        map.put("fileOldName", fileOldName);
        map.put("filePjectName", "com.dalleto.superapp.jhrf");
        map.put("filePjectPath", "picture");
        return HttpManager.apiCall(api.uploadPicture(RetrofitHelper.createRequestBody(map)), callBack);
    }

    // 查看更多图片
    public static Disposable seeMoreVehiclePhotos(String modelCode, HttpCallBack<VehiclePhotosResponse> callBack) {
        map.clear();
        // Asks for dataType 2 assets of one model, limited to a single named directory. codes and
        // dirs are one-element lists, and account is added only when a mobile number is stored.
        map.put("tenantId", "1932702612636762113");
        List<String> codes = new ArrayList<>();
        codes.add(modelCode);
        map.put("codes", codes);
        map.put("dataType", 2);
        List<String> dirs = new ArrayList<>();
        dirs.add("美图#1");
        map.put("dirs", dirs);
        if (!TextUtils.isEmpty(Config.getMobile())) {
            map.put("account", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        }
        return HttpManager.apiCall(api.seeMoreVehiclePhotos(RetrofitHelper.createRequestBody(map)), callBack);
    }

    // 是否展示个人信息页面的积分功能
    public static Disposable getShowCreditsEntrance(HttpCallBack<UserInfoResponse> callBack) {
        // An empty local map is passed to the api method.
        HashMap<String, Object> map = new HashMap<>();
        return HttpManager.apiCall(api.getShowCreditsEntrance(map), callBack);
    }

    // 是否展示个人信息页面的抽奖功能
    public static Disposable getShowLotteryEntrance(HttpCallBack<UserInfoResponse> callBack) {
        // An empty local map is passed to the api method.
        HashMap<String, Object> map = new HashMap<>();
        return HttpManager.apiCall(api.getShowLotteryEntrance(map), callBack);
    }

    //查询用户积分数
    public static Disposable getUserCreditsCount(HttpCallBack<GetCreditsCountResponse> callBack) {
        // Same userId and channelId pair as getSignInStatus.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Config.getUserId());
        map.put("channelId", "7");
        return HttpManager.apiCall(api.getUserCreditsCount(map), callBack);
    }

    //查询积分明细
    public static Disposable getUserCreditsDetail(int current, HttpCallBack<GetCreditsDetailResponse> callBack) {
        // Page query with the size fixed by PAGE_SIZE; for example current 3 sends size 10 and
        // current 3.
        Map<String, Object> map = new HashMap<>();
        map.put("size", PAGE_SIZE);
        map.put("current", current);
        return HttpManager.apiCall(api.getUserCreditsDetail(map), callBack);
    }

    //查询积分获取方式说明
    public static Disposable getUserCreditsGetWay(HttpCallBack<GetCreditsGetWayResponse> callBack) {
        // An empty local map is passed to the api method.
        HashMap<String, Object> map = new HashMap<>();
        return HttpManager.apiCall(api.getUserCreditsGetWay(map), callBack);
    }

    //编辑个人信息
    public static Disposable updateUserPersonalInfo(UserPersonalInfo info, HttpCallBack<UserBaseResponse> callBack) {
        // Copies five editable fields from info, then adds a fixed loginType 1 and channelId "7".
        // A null info throws NullPointerException before any request is made.
        map.clear();
        map.put("userName", info.getUserName());
        map.put("headUrl", info.getHeadUrl());
        map.put("personalSignature", info.getPersonalSignature());
        map.put("sex", info.getSex());
        map.put("carCity", info.getCarCity());
        map.put("loginType", 1);
        map.put("channelId", "7");
        return HttpManager.apiCall(api.updateUserPersonalInfo(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //更新设备SN码
    public static Disposable reportDeviceSn(String userId, String sn, HttpCallBack<UserNewBaseResponse> callBack) {
        // The userId comes from the caller, while the encrypted phone is taken from Config.
        map.clear();
        map.put("userId", userId);
        map.put("deviceSn", sn);
        map.put("phone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        map.put("channelId", "7");
        return HttpManager.apiCall(api.reportDeviceSn(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //查询车辆新版本
    public static Disposable queryNewVersion(String vin, HttpCallBack<QueryNewVersionResponse> callBack) {
        map.clear();
        // Only the VIN is sent to ask for an available version.
        map.put("vin", vin);
        return HttpManager.apiCall(api.queryNewVersion(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //立即升级
    public static Disposable upgradeNow(String vin, String taskId, HttpCallBack<UpgradeNowResponse> callBack) {
        map.clear();
        // vin and taskId together name the upgrade to start.
        map.put("vin", vin);
        map.put("taskId", taskId);
        return HttpManager.apiCall(api.upgradeNow(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //查询升级进度
    @Deprecated
    public static Disposable queryUpgradeProgress(String vin, String taskId, HttpCallBack<QueryUpgradeProgressResponse> callBack) {
        // Marked deprecated; it still builds the same vin and taskId body as upgradeNow.
        map.clear();
        map.put("vin", vin);
        map.put("taskId", taskId);
        return HttpManager.apiCall(api.queryUpgradeProgress(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //预约升级
    public static Disposable setBookUpgrade(SetBookUpgradeRequest request, HttpCallBack<SetBookUpgradeResponse> callBack) {
        // The typed booking request is serialized as the body.
        return HttpManager.apiCall(api.setBookUpgrade(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //取消预约升级
    public static Disposable cancelBookUpgrade(CancelBookUpgradeRequest request, HttpCallBack<SetBookUpgradeResponse> callBack) {
        return HttpManager.apiCall(api.setBookUpgrade(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //获取蓝牙微信二维码
    public static Disposable generateBtWechatCode(GenerateBluetoothWechatCodeRequest request,
                                                  HttpCallBack<GenerateBluetoothWechatCodeResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.generateBtWechatCode(RetrofitHelper.createRequestBody(request)), callBack);
    }

    //设置默认车辆接口
    public static Disposable setDefaultVehicle(SetDefaultVehicleRequest request, HttpCallBack<VehicleNewBaseResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.setDefaultVehicle(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //发现页轮播图
    public static Disposable getBannerImg(String channelId, String bannerName, HttpCallBack<GetBannerImgResponse> callBack) {
        map.clear();
        // The caller supplies channelId here, instead of the fixed "7" used by the account
        // requests.
        map.put("channelId", channelId);
        map.put("bannerName", bannerName);
        return HttpManager.apiCall(api.getBannerImg(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //发现页推荐列表
    public static Disposable pullRecommendList(GetRecommendListRequest request,
                                               HttpCallBack<GetRecommendListResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.pullRecommendList(RetrofitHelper.createRequestBody(request)), callBack);

    }


    //推荐时间轴动态
    public static Disposable pullMomentList(DiscoverBaseRequest params, HttpCallBack<GetMomentListResponse> callBack) {
        // Takes the shared discover request type as its body.
        return HttpManager.apiCall(api.pullMomentList(RetrofitHelper.createRequestBody(params)), callBack);

    }

    //推荐资讯列表
    public static Disposable pullNewsList(GetNewsListRequest request, HttpCallBack<GetNewsListResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.pullNewsList(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //推荐事件列表
    public static Disposable pullEventList(GetEventListRequest request, HttpCallBack<GetEventListResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.pullEventList(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //发现问答列表 传入问题id为获取单个问题详情
    public static Disposable getQuestionList(int currentPage, int questionId, HttpCallBack<GetQuestionListResponse> callBack) {
        // Local map passed directly to the api method, not converted into a JSON body.
        Map<String, Object> map = new HashMap<>(3);
        map.put("pageNo", currentPage);
        map.put("pageSize", PAGE_SIZE);
        // A positive id narrows the query to that single question. An id of 0 or below sends only
        // the paging fields, so (2, 0) sends pageNo 2 and pageSize 10.
        if (questionId > 0) {
            map.put("id", questionId);
        }
        return HttpManager.apiCall(api.pullQuestionList(map), callBack);

    }

    //推荐点赞接口
    public static Disposable likeQuestionOperation(int questionId, String status, HttpCallBack<UserTypeOneResponse> callBack) {
        map.clear();
        // The int question id is sent as relatedId and status as operationType, with
        // publicationType fixed at "1".
        map.put("relatedId", questionId);
        map.put("operationType", status);
        map.put("publicationType", "1");
        return HttpManager.apiCall(api.likeQuestion(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //上传图片
    public static Disposable sendPictures(SendPictureRequest request, HttpCallBack<SendPictureResponse> callBack) {
        // request.files become a multipart image body rather than JSON.
        return HttpManager.apiCall(api.sendPictures(RetrofitHelper.createMultipartBodyImage(request.files)), callBack);

    }

    //上传日志文件
    public static void sendLogFile(File file, HttpCallBack<SendFileResponse> callBack) {
        // The file is sent as a multipart body, and the Disposable is dropped as in the other void
        // methods.
        HttpManager.apiCall(api.sendFile(RetrofitHelper.createMultipartBody(file)), callBack);
    }

    //上传视频文件
    public static Disposable sendVideoFile(File file, HttpCallBack<SendFileResponse> callBack) {
        // Uses the video variant of the multipart builder.
        return HttpManager.apiCall(api.sendVideo(RetrofitHelper.createMultipartBodyVideo(file)), callBack);
    }

    //发布推荐问答
    public static Disposable commitQuestion(PublishQuestionRequest request, HttpCallBack<UserTypeOneResponse> callBack) {
        // The typed question request is serialized as the body.
        return HttpManager.apiCall(api.commitQuestion(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //发布推荐时间轴动态
    public static Disposable publishMoment(PublishMomentRequest request, HttpCallBack<UserInfoResponse> callBack) {
        // The typed moment request is serialized as the body.
        return HttpManager.apiCall(api.publishMoment(RetrofitHelper.createRequestBody(request)), callBack);

    }

    //我的消息
    public static Disposable getMyMessage(String uid, HttpCallBack<GetMyMessageResponse> callBack) {
        map.clear();
        // The caller's uid is sent unchanged.
        map.put("uid", uid);
        return HttpManager.apiCall(api.getMyMessage(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //提交反馈
    public static void commitFeedback(FeedbackRequest params, HttpCallBack<UserBaseResponse> callBack) {
        map.clear();
        // uid is parsed from Config as in the WeChat bind calls, so a non-numeric user id throws
        // before sending. The remaining four fields are copied from params, and a null params
        // throws NullPointerException.
        map.put("uid", Long.parseLong(Config.getUserId()));
        map.put("type", params.getType());
        map.put("feedbackMsg", params.getFeedbackMsg());
        map.put("imgList", params.getImgList());
        map.put("fileUrl", params.getFileUrl());
        HttpManager.apiCall(api.commitFeedback(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //关注用户
    public static Disposable followUser(String uid, String focusId, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        // uid and focusId are sent as passed; unfollowUser sends the same pair to a separate
        // endpoint.
        map.put("uid", uid);
        map.put("focusId", focusId);
        return HttpManager.apiCall(api.followUser(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //查询反馈记录
    public static Disposable getFeedbackRecords(int currentPage, HttpCallBack<GetFeedbackRecordsResponse> callBack) {
        map.clear();
        // Page query with the size fixed by PAGE_SIZE, filtered by the encrypted mobile number
        // from Config.
        map.put("size", PAGE_SIZE);
        map.put("current", currentPage);
        map.put("phone", PhoneNumberEncryptor.encrypt(Config.getMobile()));
        return HttpManager.apiCall(api.getFeedbackRecords(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //查询反馈详情
    public static Disposable getFeedbackDetail(String serialId, HttpCallBack<GetFeedbackDetailResponse> callBack) {
        map.clear();
        // The serialId argument is sent under complaintsNo.
        map.put("complaintsNo", serialId);
        return HttpManager.apiCall(api.getFeedbackDetail(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //取消关注用户
    public static Disposable unfollowUser(String uid, String focusId, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        // Same fields as followUser, sent to the unfollow endpoint.
        map.put("uid", uid);
        map.put("focusId", focusId);
        return HttpManager.apiCall(api.unfollowUser(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐动态点赞接口
    public static Disposable giveMomentLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        // The like and unlike pairs below all send the same uid and lid fields. Only the endpoint
        // changes, so removing a like calls a separate endpoint rather than sending a flag.
        map.put("uid", uid);
        map.put("lid", lid);
        return HttpManager.apiCall(api.giveMomentLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐动态取消点赞接口
    public static Disposable removeMomentLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        // Same fields, sent to the endpoint that removes the like.
        map.put("uid", uid);
        map.put("lid", lid);
        return HttpManager.apiCall(api.removeMomentLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐资讯点赞接口
    public static Disposable giveNewsLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // News likes go to the api's information-like endpoint.
        return HttpManager.apiCall(api.giveInformationLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐资讯取消点赞接口
    public static Disposable removeNewsLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // News unlike goes to the information unlike endpoint.
        return HttpManager.apiCall(api.removeInformationLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐活动点赞接口
    public static Disposable giveEventLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // Activity likes use the event endpoint.
        return HttpManager.apiCall(api.giveEventLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐活动取消点赞接口
    public static Disposable removeEventLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // Activity unlike uses the event unlike endpoint.
        return HttpManager.apiCall(api.removeEventLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐问答点赞接口
    public static Disposable giveQuestionLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // Question likes use their own endpoint, separate from likeQuestionOperation.
        return HttpManager.apiCall(api.giveQuestionLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //推荐问答取消点赞接口
    public static Disposable removeQuestionLike(String uid, String lid, HttpCallBack<UserInfoResponse> callBack) {
        map.clear();
        map.put("uid", uid);
        map.put("lid", lid);
        // Question unlike uses its own endpoint as well.
        return HttpManager.apiCall(api.removeQuestionLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //获取当前规划标签
    public static Disposable getPlanPrefix(String elementFlag, int platform, HttpCallBack<GetPlanPrefixResponse> callBack) {
        map.clear();
        // The same elementFlag and platform pair as getPlanList, sent to the prefix endpoint.
        map.put("elementFlag", elementFlag);
        map.put("platform", platform);
        return HttpManager.apiCall(api.getPlanPrefix(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //资讯列表
    public static Disposable pullInformationList(GetInformationListRequest params, HttpCallBack<GetInformationListResponse> callBack) {
        // The typed request object becomes the body.
        return HttpManager.apiCall(api.pullInformationList(RetrofitHelper.createRequestBody(params)), callBack);

    }

    //动态列表
    public static Disposable getDynamicList(GetInformationListRequest params, HttpCallBack<GetDynamicListResponse> callBack) {
        // Copies four paging and filter fields out of the request object into a local map, which
        // is passed straight to the api method.
        Map<String, Object> map = new HashMap<>(4);
        map.put("pageNo", params.getPageNo());
        map.put("pageSize", params.getPageSize());
        map.put("publicationType", params.getPublicationType());
        map.put("channelId", params.getChannelId());
        return HttpManager.apiCall(api.getDynamicList(map), callBack);
    }

    //关注模糊查询用户动态列表
    public static Disposable getDynamicListByFocus(GetInformationListRequest params, HttpCallBack<GetDynamicListResponse> callBack) {
        // Same as getDynamicList, but without channelId.
        Map<String, Object> map = new HashMap<>(4);
        map.put("pageNo", params.getPageNo());
        map.put("pageSize", params.getPageSize());
        map.put("publicationType", params.getPublicationType());
        return HttpManager.apiCall(api.getDynamicListByFocus(map), callBack);
    }
    //资讯活动列表
    public static Disposable pullInformationListView(int channelId, String cityCode, int publicationType, HttpCallBack<GetInformationListResponse> callBack) {
        // All three arguments go into a local map passed as it is.
        Map<String, Object> map = new HashMap<>(4);
        map.put("channelId", channelId);
        map.put("cityCode", cityCode);
        map.put("publicationType", publicationType);
        return HttpManager.apiCall(api.pullInformationListView(map), callBack);

    }

    //根据位置获取服务网点
    public static Disposable getServiceNetworkByLocation(GetServicesNetworkByLocationRequest request, HttpCallBack<StoreResponse> callBack) {
        // The typed location request is serialized as the body.
        return HttpManager.apiCall(api.getServiceNetworkByLocation(RetrofitHelper.createRequestBody(request)), callBack);

    }
    //关注用户
    public static Disposable focusUser(Long userId, String userNo, String focusUserNo, String operationType, HttpCallBack<M116UserInfoResponse> callBack){
        map.clear();
        // The user id, the user number and the target's number are sent together with
        // operationType.
        map.put("userId", userId);
        map.put("userNo", userNo);
        map.put("focusUserNo", focusUserNo);
        map.put("operationType", operationType);
        return HttpManager.apiCall(api.focusUser(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //用户点赞
    public static Disposable giveUserLike(Long userId, String userNo, Long relatedId, String relatedType, String
            operationType, HttpCallBack<M116UserInfoResponse> callBack){
        map.clear();
        // relatedId and relatedType name the liked item, and operationType selects the operation.
        map.put("userId", userId);
        map.put("userNo", userNo);
        map.put("relatedId", relatedId);
        map.put("relatedType", relatedType);
        map.put("operationType", operationType);
        return HttpManager.apiCall(api.giveUserLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //用户动态点赞接口
    public static Disposable giveDynamicLike(Long relatedId, String operationType, String publicationType, HttpCallBack<M116UserLikeResponse> callBack) {
        map.clear();
        // Three values only; the user is not named in the body.
        map.put("relatedId", relatedId);
        map.put("operationType", operationType);
        map.put("publicationType", publicationType);
        return HttpManager.apiCall(api.giveDynamicLike(RetrofitHelper.createRequestBody(map)), callBack);

    }

    //查询试乘试驾订单列表
    public static Disposable getTestDriveOrderList(String phone, HttpCallBack<TestDriveCarResponse> callBack){
        Map<String, Object> map = new HashMap<>(1);
        // Local map, with the encrypted number under phone.
        map.put("phone", PhoneNumberEncryptor.encrypt(phone));
        return HttpManager.apiCall(api.getTestDriveOrderList(map), callBack);

    }

    //查询活动/通告红点数量
    public static Disposable getNewsRedDotsNumber(int publishPlatform, String userPhone, HttpCallBack<NewsRedDotsResponse> callBack) {
        map.clear();
        map.put("publishPlatform", publishPlatform);
        // userPhone is sent empty and the encrypted number goes under encryptedUserPhone.
        // cancelRedDot below instead puts the encrypted number into userPhone itself.
        map.put("userPhone", "");
        map.put("encryptedUserPhone", PhoneNumberEncryptor.encrypt(userPhone));
        return HttpManager.apiCall(api.getNewsRedDotsNumber(RetrofitHelper.createRequestBody(map)), callBack);

    }
    //查询活动/通告红点消息
    public static Disposable getNewsRedDotsMessage(int publishPlatform, String userPhone, int messageType, int pageNo, int pageSize, HttpCallBack<NewsRedDotsMessageResponse> callBack) {
        map.clear();
        // Same phone layout as getNewsRedDotsNumber, plus messageType and caller-chosen paging.
        map.put("publishPlatform", publishPlatform);
        map.put("userPhone", "");
        map.put("encryptedUserPhone", PhoneNumberEncryptor.encrypt(userPhone));
        map.put("messageType", messageType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return HttpManager.apiCall(api.getNewsRedDotsMessage(RetrofitHelper.createRequestBody(map)), callBack);
    }
    //标记红点已读
    public static Disposable cancelRedDot(int messageType, String userPhone, int id, HttpCallBack<NewsCancelRedDotResponse> callBack) {
        map.clear();
        // Marks one message by id and type; here the encrypted number goes under userPhone.
        map.put("id", id);
        map.put("userPhone", PhoneNumberEncryptor.encrypt(userPhone));
        map.put("messageType", messageType);
        return HttpManager.apiCall(api.cancelRedDot(RetrofitHelper.createRequestBody(map)), callBack);
    }

    //获取同城活动列表
    public static Disposable getCityActivities(String city, int current, int size, HttpCallBack<CityActivitiesResponse> callBack) {
        // current and size become pageNum and pageSize in a local map.
        Map<String, Object> map = new HashMap<>(4);
        map.put("city", city);
        map.put("pageNum", current);
        map.put("pageSize", size);

        return HttpManager.apiCall(api.getCityActivities(map), callBack);
    }

    //获取同城社群列表
    public static Disposable getCitySocialGroup(String city, int current, int size, HttpCallBack<CitySocialResponse> callBack) {

        Map<String, Object> map = new HashMap<>(4);
        map.put("city", city);
        map.put("pageNum", current);
        map.put("pageSize", size);
        // platform 1 is added only for social groups, not for city activities.
        map.put("platform", 1);
        return HttpManager.apiCall(api.getCitySocial(map), callBack);
    }

    //发布动态
    public static Disposable addDynamic(String title, String img, String content, String video, int type, String address, HttpCallBack<GetAddDynamicResponse> callBack) {
        // Local map sized for its six fields; type goes under publicationType.
        Map<String, Object> map = new HashMap<>(6);
        map.put("title", title);//标题
        map.put("coverImage", img);//封面图
        map.put("content", content);//内容
        map.put("publicationType", type);//动态类型
        map.put("video", video);//视频
        // The address is put as passed.
        map.put("address", address);

        return HttpManager.apiCall(api.addDynamic(RetrofitHelper.createRequestBody(map)), callBack);
    }
    //登录信息
    public static Disposable  getLoginLog(String loginSequence, HttpCallBack<UserBaseResponse> callBack){
        Map<String, Object> map = new HashMap<>(1);
        // The login sequence is encrypted before it is sent.
        map.put("loginSequence", PhoneNumberEncryptor.encrypt(loginSequence));

        return HttpManager.apiCall(api.getLoginLog(map), callBack);
    }
    //根据手机号和订单状态查询订单
    public static Disposable getOrdersByPhoneAndOrderStatus(String phone, String orderStatus, HttpCallBack<GetOrdersByPhoneResopnse> callBack) {
        Map<String, Object> map = new HashMap<>(2);
        // The phone is encrypted; orderStatus is put as given.
        map.put("phone", PhoneNumberEncryptor.encrypt(phone));
        map.put("orderStatus", orderStatus);

        return HttpManager.apiCall(api.getOrdersByPhoneAndOrderStatus(map), callBack);
    }

    //获取用户协议
    public static Disposable getNewAgreement(Integer state, String type, String dataSources, HttpCallBack<GetAgreementResponse> callBack) {
        Map<String, Object> map = new HashMap<>(3);
        // Three fields, converted into a JSON body.
        map.put("state", state);
        map.put("type", type);
        map.put("dataSources", dataSources);

        return HttpManager.apiCall(api.getNewAgreement(RetrofitHelper.createRequestBody(map)), callBack);
    }


    //刷新Token
    public static Disposable refreshToken(HttpCallBack<UserBaseResponse> callBack) {
        // The api method takes no arguments, so no body is built here.
        return HttpManager.apiCall(api.refreshToken(),callBack);

    }

    //注销账号-注销状态查询
    public static Disposable userLogoutStatus(HttpCallBack<UserLogoutResponse> callBack) {
        // The api method takes no arguments.
        return HttpManager.apiCall(api.userLogoutStatus(),callBack);

    }

    //注销账号-账号注销撤销
    public static Disposable userLogoutCancel(int id, HttpCallBack<UserLogoutResponse> callBack) {
        Map<String, Object> params=new HashMap<>(1);
        // The id is sent in a local map under id.
        params.put("id",id);

        return HttpManager.apiCall(api.userLogoutCancel(RetrofitHelper.createRequestBody(params)),callBack);

    }


    //电子权益
    public static Disposable getPowerList(String queryType,String vin, HttpCallBack<PowerResponse> callBack) {
        Map<String, Object> params=new HashMap<>(3);
        // Two entries in a local map sized for three.
        params.put("queryType",queryType);
        params.put("vin",vin);
        return HttpManager.apiCall(api.getPowerList(RetrofitHelper.createRequestBody(params)),callBack);

    }

    //查询报名信息
    public static Disposable queryReportData(Map<String, Object> map, HttpCallBack<ReportListResponse> httpCallBack) {
        // The caller's map is converted as it is; this class neither clears it nor adds keys to
        // it.
        return HttpManager.apiCall(api.queryReportData(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

    // 报名
    public static Disposable goUserReport(Map<String, Object> map, HttpCallBack<ReportResponse> httpCallBack) {
        // Same as queryReportData: the caller owns the map and its keys.
        return HttpManager.apiCall(api.goUserReport(RetrofitHelper.createRequestBody(map)), httpCallBack);
    }

}
