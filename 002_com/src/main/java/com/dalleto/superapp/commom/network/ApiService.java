/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds a client object
 * whose methods issue the requests. Each method returns an RxJava 3 Observable, which sends its
 * request when subscribed and emits the parsed response model. POST methods take a prebuilt OkHttp
 * RequestBody, so the caller must encode the JSON or multipart content itself. GET methods take a
 * QueryMap, which Retrofit turns into query parameters. Every path starts with a slash, so
 * Retrofit resolves it against the host root of the base URL and ignores any path segment the base
 * URL carries.
 */
package com.dalleto.superapp.commom.network;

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
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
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
import com.dalleto.superapp.commom.network.model.newly.QuerySourceOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceResponse;
import com.dalleto.superapp.commom.network.model.newly.RemoteVehicleControlResponse;
import com.dalleto.superapp.commom.network.model.newly.SendFileResponse;
import com.dalleto.superapp.commom.network.model.newly.SendPictureResponse;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetAddDynamicResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetBannerImgResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetDynamicListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetEventListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetMomentListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetNewsListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetQuestionListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetRecommendListResponse;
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
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryUpgradeProgressResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.UpgradeNowResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsCancelRedDotResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsMessageResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsResponse;
import com.dalleto.superapp.commom.network.model.newly.server.StoreResponse;
import com.dalleto.superapp.commom.network.model.newly.server.TestDriveCarResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetRemoteAuthResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.GetVehicleSupportFunctionResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.SimCertificateResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetObjectResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.SeriesModelResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotosResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.GetBookChargeDataResp;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.response.VehicleControlNewResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Several server paths appear on more than one method, and only the declared response type
 * differs, so the method the caller picks decides how the reply is parsed. The
 * remote-vehicle-control path backs remoteVehicleControl, remoteVehicleControlNew and
 * setBookChargeData. The vehicle-async-results path backs the three polling methods. The
 * set-vehicle-remoteset, update-delete-cyc, uploadFile and plan/prefix paths are also each shared
 * by more than one method. userLogoutStatus and refreshToken declare no body, so they POST with no
 * payload. A null key or value in a QueryMap makes Retrofit throw instead of sending the request.
 */
public interface ApiService {

    //我的-帮助与反馈-提交反馈
    @POST("/api/jac-m116-manager-prod/feedback/insert")
    Observable<UserBaseResponse> commitFeedback(@Body RequestBody requestBody);

    //我的-账号安全、注册-获取验证码
    @POST("/api/jac-admin/admin/rfAppUserLogin/rfSendSMS")
    Observable<UserBaseResponse> getSmsCode(@Body RequestBody requestBody);

    //我的-忘记密码/修改密码
    @POST("/api/jac-admin/admin/userBaseInformation/forgotPassword")
    Observable<UserBaseResponse> updatePassword(@Body RequestBody requestBody);

    //我的-检查更新
    @GET("/api/jac-m116-manager-prod/appVersion/getLatestVersion")
    Observable<VersionInfoResponse> checkUpgradeVersion(@QueryMap() Map<String, Object> map);

    //我的-个人信息-获取个人信息
    @POST("/api/jac-admin/admin/userBaseInformation/searchUserBaseInformationOne")
    Observable<GetUserPersonalInfoResponse> getUserPersonalInfo(@Body RequestBody requestBody);

    //我的-个人信息-修改个人信息
    @POST("/api/jac-admin/admin/userBaseInformation/updateUserBaseInformation")
    Observable<UserBaseResponse> updateUserPersonalInfo(@Body RequestBody requestBody);

    //我的-积分-获取日历
    @GET("/api/jac-m116-manager-prod/integral/queryAccount")
    Observable<GetCreditsCountResponse> getUserCreditsCount(@QueryMap Map<String, Object> map);

    //我的-积分-获取会员等级
    @GET("/api/jac-m116-manager-prod/api/v1/memberLevel")
    Observable<GetCreditsLevelResponse> getMemberLevel(@QueryMap Map<String, Object> map);

    //我的-积分-积分获取方式
    @GET("/api/jac-m116-manager-prod/api/v1/showGetWay")
    Observable<GetCreditsGetWayResponse> getUserCreditsGetWay(@QueryMap Map<String, Object> map);

    //我的-积分-积分使用场景
    @GET("/api/jac-m116-manager-prod/integral/queryAlterDetail")
    Observable<GetCreditsDetailResponse> getUserCreditsDetail(@QueryMap Map<String, Object> map);

    //我的-反馈记录
    @POST("/manageapi/system/feedback/queryFeedback")
    Observable<GetFeedbackRecordsResponse> getFeedbackRecords(@Body RequestBody requestBody);

    //我的-记录详情
    @POST("/api/jac-enjoy-service//enjoyservice/complaintsSuggestionsReply/getComAndSugDet")
    Observable<GetFeedbackDetailResponse> getFeedbackDetail(@Body RequestBody requestBody);

    //我的-账号安全-绑定微信-获取第三方基础信息
    @POST("/api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne")
    Observable<UserInfo3AResponse> get3AUserInfo(@Body RequestBody requestBody);

    //我的-帮助与反馈-提交图片
    @POST("/manageapi/system/feedback/uploadImg")
    Observable<SendPictureResponse> sendPictures(@Body RequestBody requestBody);

    //我的-帮助与反馈-提交文件
    @POST("/manageapi/system/file-admin/uploadFile")
    Observable<SendFileResponse> sendFile(@Body RequestBody requestBody);

    //我的-帮助与反馈-提交视频
    @POST("/manageapi/system/file-admin/uploadFile")
    Observable<SendFileResponse> sendVideo(@Body RequestBody requestBody);

    //发送短信验证码
    @POST("/api/jac-car-control/vehicle//identify-code")
    Observable<GetSmsVerifyCodeResponse> sendSmsVerifyCode(@Body RequestBody requestBody);

    //我的-预约服务-预约试驾
    @POST("/api/jac-m116-manager-prod/test-drive-order/createTestDriveOrder")
    Observable<VehicleBaseResponse> createTestDriverOrder(@Body RequestBody requestBody);

    //我的-预约服务-试驾车型
    @GET("/api/jac-m116-manager-prod/test-drive-order/testDriveByCheXun")
    Observable<TestDriveCarResponse> getTestDriveOrderList(@QueryMap Map<String, Object> map);

    //我的-预约服务-预约试驾验证码
    @GET("/api/jac-m116-manager-prod/test-drive-order/getMsgCode")
    Observable<VehicleBaseResponse> getTestDriveSmsCode(@QueryMap Map<String, Object> map);

    //我的-预约服务-服务网点
    @POST("/api/jac-m116-manager-prod/serviceNetwork/getServiceNetworkByLocation")
    Observable<StoreResponse> getServiceNetworkByLocation(@Body RequestBody requestBody);

    //我的-修改手机号获取验证码
    @POST("/api/jac-admin/admin/thirdPartyRequest/sendSMS")
    Observable<UserBaseResponse> getAuthCode(@Body RequestBody requestBody);

    //我的-账号注销-获取验证码
    @POST("/api/jac-admin/admin/thirdPartyRequest/sendNewSMS")
    Observable<UserBaseResponse> getNewAuthCode(@Body RequestBody requestBody);

    //我的-账号注销-保存注销原因
    @POST("/manageapi/system/userApplyLogOutV2/applyLogout")
    Observable<UserBaseResponse> cancelAccount(@Body RequestBody requestBody);

    //我的-账号注销-撤销注销
    @POST("/manageapi/system/userApplyLogOutV2/edit")
    Observable<UserLogoutResponse> userLogoutCancel(@Body RequestBody requestBody);

    //我的-账号注销-查询注销状态
    @POST("/manageapi/system/userApplyLogOutV2/queryUserLogOutByUserId")
    Observable<UserLogoutResponse> userLogoutStatus();

    //我的-账号注销-协议
    @POST("/manageapi/system/agreement/getNewAgreement")
    Observable<GetAgreementResponse> getNewAgreement(@Body RequestBody requestBody);

    //我的-账号注销-优惠劵和预存款
    @GET("/api/jac-m116-manager-prod/wish_list/queryWish")
    Observable<GetObjectResponse> getLoveTicket(@QueryMap Map<String, Object> map);

    //密码登录
    @POST("/api/jac-admin/admin/userBaseInformation/userLogin")
    Observable<NewLoginResponse> login(@Body RequestBody requestBody);

    //验证码登录
    @POST("/api/jac-admin/admin/rfAppUserLogin/rfSmsCodeLogin")
    Observable<NewLoginResponse> smsCodeLogin(@Body RequestBody requestBody);

    //微信登录
    @POST("/api/jac-admin/admin/rfAppUserLogin/rfWechatLogin")
    Observable<NewLoginResponse> weChatLogin(@Body RequestBody requestBody);

    //微信+验证码绑定
    @POST("/api/jac-admin/admin/rfAppUserLogin/rfWechatBind")
    Observable<NewLoginResponse> weChatBind(@Body RequestBody requestBody);

    //获取图形验证码
    @POST("/api/jac-admin/admin/userBaseInformation/createCodeImgWeb")
    Observable<GetImgCodeResponse> getImageCode(@Body RequestBody requestBody);

    //刷新图形验证码
    @POST("/api/jac-admin/admin/userBaseInformation/refreshCodeImgWeb")
    Observable<GetImgCodeResponse> refreshImageCode(@Body RequestBody requestBody);

    //登出
    @POST("/api/jac-admin/admin/userBaseInformation/userLoginOut")
    Observable<UserBaseResponse> logout(@Body RequestBody requestBody);

    //刷新token
    @POST("/api/jac-admin/admin/userBaseInformation/v2/refreshUserToken")
    Observable<UserBaseResponse> refreshToken();

    //一键登录
    @POST("/api/jac-admin/admin/rfAppUserLogin/oneClickLogin")
    Observable<NewLoginResponse> oneKeyLogin(@Body RequestBody requestBody);

    //注册
    @POST("/api/jac-admin/admin/userBaseInformation/addUserBaseInformation")
    Observable<UserBaseResponse> register(@Body RequestBody requestBody);

    //第三方账号绑定微信
    @POST("/api/jac-admin/admin/rfAppUserLogin/weChatBind")
    Observable<GetObjectResponse> accountBindWeChat(@Body RequestBody requestBody);

    //查询第三方账号绑定微信的结果
    @POST("/api/jac-admin/admin/rfAppUserLogin/getBindState")
    Observable<GetObjectResponse> queryWeChatBindState(@Body RequestBody requestBody);

    //微信授权登录 生成二维码
    @POST("/api/jac-car-control/vehicle/generateBlueToothWeChatCode")
    Observable<GenerateBluetoothWechatCodeResponse> generateBtWechatCode(@Body RequestBody requestBody);

    //更新登录密码
    @POST("/api/jac-admin/admin/userBaseInformation/updateUserPassword")
    Observable<UserBaseResponse> updateLoginPassword(@Body RequestBody requestBody);

    //上报设备SN
    @POST("/api/jac-admin/admin/userBaseInformation/user/reportDeviceSn")
    Observable<UserNewBaseResponse> reportDeviceSn(@Body RequestBody requestBody);

    //获取服务状态
    @POST("/api/jac-car-control/vehicle/query-vehicle-condition")
    Observable<RemoteVehicleControlResponse> getVehicleStateOperationId(@Body RequestBody requestBody);

    //获取车辆位置
    @POST("/api/jac-car-control/vehicle/query-vehicle-location")
    Observable<RemoteVehicleControlResponse> getVehicleLocation(@Body RequestBody requestBody);

    //远程服务
    @POST("/api/jac-car-control/vehicle/remote-vehicle-control")
    Observable<RemoteVehicleControlResponse> remoteVehicleControl(@Body RequestBody requestBody);

    //远程服务
    @POST("/api/jac-car-control/vehicle/remote-vehicle-control")
    Observable<VehicleControlNewResp> remoteVehicleControlNew(@Body RequestBody requestBody);

    //远程服务-登录
    @POST("/api/jac-car-control/vehicle/remote-vehicle-login")
    Observable<GetVehicleStateResponse> remoteVehicleLogin(@Body RequestBody requestBody);

    //远程服务-发送目的地
    @POST("/api/jac-car-control/vehicle/remote-vehicle-send-destination")
    Observable<VehicleBaseResponse> sendDestination(@Body RequestBody requestBody);

    //查询远控设置
    @POST("/api/jac-car-control/vehicle/vehicle-status")
    Observable<GetRemoteAuthResponse> getRemoteAuth(@Body RequestBody requestBody);

    //远控设置-设置
    @POST("/api/jac-car-control/vehicle/set-vehicle-remoteset")
    Observable<VehicleBaseResponse> setRemoteAuth(@Body RequestBody requestBody);

    //电子围栏-查询
    @POST("/api/jac-car-control/vehicle/cyc-enclosure-map")
    Observable<EFenceResponse> getElectronicFence(@Body RequestBody requestBody);

    //电子围栏-开启关闭
    @POST("/api/jac-car-control/vehicle/update-delete-cyc")
    Observable<VehicleBaseResponse> switchElectronicFence(@Body RequestBody requestBody);

    //电子围栏-设置
    @POST("/api/jac-car-control/vehicle/cyc-enclosure")
    Observable<VehicleBaseResponse> setElectronicFence(@Body RequestBody requestBody);

    //电子围栏-删除
    @POST("/api/jac-car-control/vehicle/update-delete-cyc")
    Observable<VehicleBaseResponse> deleteElectronicFence(@Body RequestBody requestBody);

    //APP申请流量平台接入三方流量充值生成充值
    @POST("/api/jac-car-control/flow/production-app-orderWX")
    Observable<String> createFlowOrderWx(@Body RequestBody requestBody);

    //车主获取多个卡包信息
    @POST("/api/jac-car-control/vehicle/vehicle-cyc-flow-query")
    Observable<QueryFlowResponse> queryFlow(@Body RequestBody requestBody);

    //车主获取流量包
    @POST("/api/jac-car-control/vehicle/cyc-flow-package-query")
    Observable<QueryFlowPackageResponse> queryFlowPackage(@Body RequestBody requestBody);

    //车主获取流量历史订单
    @POST("/api/jac-car-control/flow/get-order-list")
    Observable<QueryFlowOrderResponse> queryFlowOrder(@Body RequestBody requestBody);

    //远控-绑定三方平台
    @POST("/api/jac-car-control/vehicleCpService/query-vehicle-cpInfo")
    Observable<QuerySourceResponse> querySource(@Body RequestBody requestBody);

    //查询三方平台列表
    @POST("/api/jac-car-control/vehicleCpService/queryCpPackage")
    Observable<QuerySourcePackageResponse> querySourcePackage(@Body RequestBody requestBody);

    //生成套餐
    @POST("/api/jac-car-control/vehicleCpService/queryCpPackageOrder")
    Observable<QuerySourceOrderResponse> querySourceOrder(@Body RequestBody requestBody);

    //车主-客户自行购买验证sim卡认证
    @POST("/api/jac-car-control/certificate/orderCerticate")
    Observable<SimCertificateResponse> simCertificate(@Body RequestBody requestBody);

    //远控-获取车辆支持的状态
    @POST("/api/jac-car-control/vehicle/vehicle-support-function")
    Observable<GetVehicleSupportFunctionResponse> getVehicleSupportFunction(@Body RequestBody requestBody);

    //查询车辆发起请求的异步通知结果 只适用于电子围栏 空调 车窗 后备箱箱体控制 ota
    @POST("/api/jac-car-control/vehicle/vehicle-async-results")
    Observable<GetVehicleStateResponse> pollingVehicleState(@Body RequestBody requestBody);

    //查询车辆发起请求的异步通知结果 只适用于电子围栏 空调 车窗 后备箱箱体控制 ota
    @POST("/api/jac-car-control/vehicle/vehicle-async-results")
    Observable<PollingVcResultResponse> pollingAsyncResultVC(@Body RequestBody requestBody);

    //查询车辆发起请求的异步通知结果 只适用于车辆定位 定位动作：查询车辆位置信息 获取车辆实时位置状态信息
    @POST("/api/jac-car-control/vehicle/vehicle-async-results")
    Observable<GetVehicleLocationResponse> queryVehicleQueryResult(@Body RequestBody requestBody);

    //查询车辆发起请求的异步通知结果 只适用于车辆定位 定位动作：查询车辆位置信息 获取车辆实时位置状态信息
    @POST("/api/jac-car-control/call-back/show-callback-message")
    Observable<LocationResponse> pollingAsyncLocationResult(@Body RequestBody requestBody);

    //绑定车辆列表
    @POST("/api/jac-car-control/vehicle/find-vehicle-list-tsp")
    Observable<VehicleListResponse> getVehicleList(@Body RequestBody requestBody);

    //添加车辆
    @POST("/api/jac-car-control/vehicle/set-vehicle-remoteset")
    Observable<VehicleBaseResponse> addVehicle(@Body RequestBody requestBody);

    //设置默认车辆
    @POST("/api/jac-car-control/vehicle/set-default-vehicle")
    Observable<VehicleNewBaseResponse> setDefaultVehicle(@Body RequestBody requestBody);

    //查询默认车辆
    @POST("/api/jac-car-control/vehicle/find-def-vehicle")
    Observable<VehicleListResponse> getDefaultVehicle(@Body RequestBody requestBody);

    //验证车辆PIN码
    @POST("/api/jac-car-control/vehicle/check-vehicle-pin")
    Observable<VehicleNewBaseResponse> checkVehiclePin(@Body RequestBody requestBody);

    //更新车辆PIN码
    @POST("/api/jac-car-control/vehicle/update-vehicle-pin")
    Observable<VehicleNewBaseResponse> updateVehiclePinCode(@Body RequestBody requestBody);

    //重置车辆PIN码
    @POST("/api/jac-car-control/vehicle/forget-vehicle-pin")
    Observable<VehicleNewBaseResponse> resetVehiclePinCode(@Body RequestBody requestBody);

    //客户主动更换车牌
    @POST("/api/jac-car-control/vehicle/set-vehicle-remoteset")
    Observable<VehicleNewBaseResponse> modifyVehiclePlateNum(@Body RequestBody requestBody);

    //车辆参数配置
    @POST("/api/jac-m116-manager-prod/app/v1/vehiclemodel/sale/config/index")
    Observable<GetVehicleModelResponse> getVehicleModel(@Body RequestBody requestBody);

    //车辆配置设置
    @POST("/api/jac-m116-manager-prod/app/v1/vehiclemodel/sale/config/setting")
    Observable<ConfigListResponse> getConfigSetting(@Body RequestBody requestBody);

    //车辆系列
    @POST("/api/jac-m116-manager-prod/app/v1/vehiclemodel/sale/config/series")
    Observable<SeriesModelResponse> getVehicleSeries(@Body RequestBody requestBody);

    //获取车辆参数图片
    @POST("/api/jac-m116-manager-prod/app/v1/vehiclemodel/sale/config/pics")
    Observable<VehiclePhotosResponse> seeMoreVehiclePhotos(@Body RequestBody requestBody);

    //获取车辆系列
    @POST("/api/jac-automobile-manage/automobilemanage/vehicleSeries/searchVehicleSeriesByVehicle")
    Observable<VehicleSeriesResponse> getVehicleSeriesType(@Body RequestBody requestBody);

    //提交提问
    @POST("/api/jac-m116-manager-prod/interlocution-app/add")
    Observable<UserTypeOneResponse> commitQuestion(@Body RequestBody requestBody);

    //新闻列表
    @POST("/api/dk-dm-portal-api/information/indexList")
    Observable<GetNewsListResponse> pullNewsList(@Body RequestBody requestBody);

    //提问推荐列表
    @POST("/api/dk-dm-portal-api/recommend/recommendList")
    Observable<GetRecommendListResponse> pullRecommendList(@Body RequestBody requestBody);

    //提问列表
    @GET("/api/jac-m116-manager-prod/interlocution-app/page")
    Observable<GetQuestionListResponse> pullQuestionList(@QueryMap() Map<String, Object> map);

    //动态列表
    @POST("/api/dk-dm-portal-api/moment/indexList")
    Observable<GetMomentListResponse> pullMomentList(@Body RequestBody requestBody);

    //活动列表
    @POST("/api/dk-dm-portal-api/activity/indexList")
    Observable<GetEventListResponse> pullEventList(@Body RequestBody requestBody);

    //活动赞
    @POST("/api/dk-dm-portal-api/userLike/giveActivityLike")
    Observable<UserInfoResponse> giveEventLike(@Body RequestBody requestBody);

    //动态赞
    @POST("/api/dk-dm-portal-api/userLike/giveMomentLike")
    Observable<UserInfoResponse> giveMomentLike(@Body RequestBody requestBody);

    //取消赞
    @POST("/api/dk-dm-portal-api/userLike/removeActivityLike")
    Observable<UserInfoResponse> removeEventLike(@Body RequestBody requestBody);

    //取消赞
    @POST("/api/dk-dm-portal-api/userLike/removeMomentLike")
    Observable<UserInfoResponse> removeMomentLike(@Body RequestBody requestBody);

    //提问赞
    @POST("/api/dk-dm-portal-api/userLike/giveQuestionLike")
    Observable<UserInfoResponse> giveQuestionLike(@Body RequestBody requestBody);

    //取消赞
    @POST("/api/dk-dm-portal-api/userLike/removeQuestionLike")
    Observable<UserInfoResponse> removeQuestionLike(@Body RequestBody requestBody);

    //资讯赞
    @POST("/api/dk-dm-portal-api/userLike/giveInformationLike")
    Observable<UserInfoResponse> giveInformationLike(@Body RequestBody requestBody);

    //问答赞
    @POST("/api/jac-m116-manager-prod/interlocution-app/like")
    Observable<UserTypeOneResponse> likeQuestion(@Body RequestBody requestBody);

    //取消赞
    @POST("/api/dk-dm-portal-api/userLike/removeInformationLike")
    Observable<UserInfoResponse> removeInformationLike(@Body RequestBody requestBody);

    //添加举报
    @POST("/api/jac-admin/userReport/report")
    Observable<ReportResponse> goUserReport(@Body RequestBody requestBody);

    //查询举报数据
    @POST("/api/jac-admin/userReport/queryReportData")
    Observable<ReportListResponse> queryReportData(@Body RequestBody requestBody);

    //发布动态
    @POST("/api/dk-dm-portal-api/moment/add")
    Observable<UserInfoResponse> publishMoment(@Body RequestBody requestBody);

    //查询车辆异步调用频率
    @POST("/api/jac-car-control/vehicle/vehicle-async-results-frequency")
    Observable<GetVehicleAsyncFrequencyResp> getVehicleAsyncFrequency(@Body RequestBody requestBody);

    //获取圈子列表
    @GET("/api/jac-m116-manager-prod/socialgroup/list")
    Observable<CitySocialResponse> getCitySocial(@QueryMap() Map<String, Object> map);

    //获取城市活动
    @GET("/api/jac-m116-manager-prod/activity/cityActivities")
    Observable<CityActivitiesResponse> getCityActivities(@QueryMap() Map<String, Object> map);

    //登录日志
    @GET("/api/jac-m116-manager-prod/login-log/insert")
    Observable<UserBaseResponse> getLoginLog(@QueryMap() Map<String, Object> map);

    //获取信息列表
    @POST("/api/jac-m116-manager-prod/information-app/list-page")
    Observable<GetInformationListResponse> pullInformationList(@Body RequestBody requestBody);

    //获取信息列表
    @GET("/api/jac-m116-manager-prod/information-app/list-view")
    Observable<GetInformationListResponse> pullInformationListView(@QueryMap() Map<String, Object> map);

    //查询广告图banner列表
    @POST("/api/dk-dm-portal-api/bannerImg/getBannerImg")
    Observable<GetBannerImgResponse> getBannerImg(@Body RequestBody requestBody);

    //查询我的-我的发布Count
    @GET("/api/jac-m116-manager-prod/personInfo/personCount")
    Observable<GetMineCountDataResponse> getMineCountData(@QueryMap() Map<String, Object> map);

    //查询远控-检查车辆配置父级code
    @POST("/api/jac-m116-manager-prod/opertaion/v1/plan/prefix")
    Observable<GetPlanPrefixResponse> getPlanPrefix(@Body RequestBody requestBody);

    //查询远控-查询计划清单
    @POST("/api/jac-m116-manager-prod/opertaion/v1/plan/prefix")
    Observable<GetPlanListResponse> getPlanList(@Body RequestBody requestBody);

    //添加新动态
    @POST("/api/jac-m116-manager-prod/dynamic-app/add")
    Observable<GetAddDynamicResponse> addDynamic(@Body RequestBody requestBody);

    //获取我的消息列表
    @POST("/api/dk-dm-portal-api/sendMessageController/getReadFlag")
    Observable<GetMyMessageResponse> getMyMessage(@Body RequestBody requestBody);

    //更新预约订阅车辆
    @POST("/api/jac-car-control/vehicle/remote-vehicle-control")
    Observable<VehicleControlNewResp> setBookChargeData(@Body RequestBody requestBody);

    //查询预约订阅车辆
    @POST("/api/jac-car-control/vehicle/query-sub-data")
    Observable<GetBookChargeDataResp> getBookChargeData(@Body RequestBody requestBody);

    //获取用户我的订单
    @GET("/api/jac-m116-manager-prod/vehicleOrder/getOrdersByPhoneAndOrderStatus")
    Observable<GetOrdersByPhoneResopnse> getOrdersByPhoneAndOrderStatus(@QueryMap() Map<String, Object> map);

    //获取用户我的权益
    @POST("/api/jac-m116-manager-prod/interest/queryInterestInfos")
    Observable<PowerResponse> getPowerList(@Body RequestBody requestBody);

    //获取ota升级状态
    @POST("/api/dk-dm-svr/ota/queryNowUpgrade")
    Observable<QueryUpgradeProgressResponse> queryUpgradeProgress(@Body RequestBody requestBody);

    //订阅升级
    @POST("/api/dk-dm-svr/ota/appSubscribeUpgrade")
    Observable<SetBookUpgradeResponse> setBookUpgrade(@Body RequestBody requestBody);

    //检查是否有升级
    @POST("/api/dk-dm-svr/ota/queryHasNewTask")
    Observable<QueryNewVersionResponse> queryNewVersion(@Body RequestBody requestBody);

    //立即升级
    @POST("/api/dk-dm-svr/ota/dealUpgradeOrder")
    Observable<UpgradeNowResponse> upgradeNow(@Body RequestBody requestBody);

    //取消关注
    @POST("/api/dk-dm-portal-api/userFocus/unFocus")
    Observable<UserInfoResponse> unfollowUser(@Body RequestBody requestBody);

    //关注
    @POST("/api/dk-dm-portal-api/userFocus/focusOn")
    Observable<UserInfoResponse> followUser(@Body RequestBody requestBody);

    //上传图片接口 上传成功后返回图片id信息
    @POST("/manageapi/system/file-admin/upload-picture")
    Observable<UploadPicInfoResponse> uploadPicture(@Body RequestBody requestBody);

    //是否显示积分入口
    @GET("/api/jac-m116-manager-prod/api/v1/integralShow")
    Observable<UserInfoResponse> getShowCreditsEntrance(@QueryMap() Map<String, Object> map);

    //是否显示抽奖入口
    @GET("/api/jac-m116-manager-prod/api/v1/awardShow")
    Observable<UserInfoResponse> getShowLotteryEntrance(@QueryMap() Map<String, Object> map);

    //最近签到状态
    @GET("/api/jac-m116-manager-prod/api/v1/queryTaskStatus")
    Observable<UserInfoResponse> getSignInStatus(@QueryMap() Map<String, Object> map);

    //关注用户
    @POST("/api/jac-m116-manager-prod/user-behavior/userFocus/focus")
    Observable<M116UserInfoResponse> focusUser(@Body RequestBody requestBody);

    //用户喜欢
    @POST("/api/jac-m116-manager-prod/user-behavior/userLike/like")
    Observable<M116UserInfoResponse> giveUserLike(@Body RequestBody requestBody);

    //动态赞
    @POST("/api/jac-m116-manager-prod/dynamic-app/like")
    Observable<M116UserLikeResponse> giveDynamicLike(@Body RequestBody requestBody);

    //获取活动动态列表
    @GET("/api/jac-m116-manager-prod/dynamic-app/pageAll")
    Observable<GetDynamicListResponse> getDynamicList(@QueryMap() Map<String, Object> map);

    //获取关注的动态列表
    @GET("/api/jac-m116-manager-prod/dynamic-app/pageByFocus")
    Observable<GetDynamicListResponse> getDynamicListByFocus(@QueryMap() Map<String, Object> map);

    //弹窗红点 计算数量
    @POST("/api/jac-m116-manager-prod/messageRedDot-app/calculateRedDot")
    Observable<NewsRedDotsResponse> getNewsRedDotsNumber(@Body RequestBody requestBody);

    //弹窗红点 数量>0 消息体接口
    @POST("/api/jac-m116-manager-prod/messageRedDot-app/getMessage")
    Observable<NewsRedDotsMessageResponse> getNewsRedDotsMessage(@Body RequestBody requestBody);

    //弹窗红点 明确消息已读，去除红点
    @POST("/api/jac-m116-manager-prod/messageRedDot-app/addRedDot")
    Observable<NewsCancelRedDotResponse> cancelRedDot(@Body RequestBody requestBody);

}
