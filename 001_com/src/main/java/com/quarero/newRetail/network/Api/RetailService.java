/*
 * Declares the app's backend calls as a Retrofit service interface: each method names one endpoint
 * path and the model type its response body is converted into. Every call but the last is a POST
 * whose map is sent as the request body; the last is a GET whose map becomes URL query parameters.
 * Each method returns an RxJava Observable, and with Retrofit's RxJava adapter the request is made
 * when that Observable is subscribed, not when the method is called. Some endpoints work in pairs:
 * one call may answer asynchronously and a second fetches the result, as with the truck condition
 * calls.
 */
package com.quarero.newRetail.network.Api;

import com.quarero.newRetail.model.LiveActivityResponse;
import com.quarero.newRetail.model.LocationResponse;
import com.quarero.newRetail.model.QuickEntrancePageMode;
import com.quarero.newRetail.model.ShareBean;
import com.quarero.newRetail.model.TruckInfoResponse;
import com.quarero.newRetail.model.UserBaseResponse;
import com.quarero.newRetail.model.UserInfo3AResponse;
import com.quarero.newRetail.model.VehiceSeriesResponse;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.model.VersionInfoResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path part of that base URL.
 */
public interface RetailService {
    /**
     * 远程预览视频
     * */
    @POST("/api/jac-car-control/vehicle/redio-url")
    Observable<VehicleBaseResponse> remotePreviewVideo(@Body Map<String, String> map);

    /**
     * 统计数据上传
     * */
    @POST("/api/dk-dm-portal-api/buriedPoint/buriedPointModuleStart")
    Observable<UserBaseResponse> sendStatisticsPoint(@Body Map<String, String> map);

    /**
     * 查询三方用户基本信息
     * */
    @POST("/api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne")
    Observable<UserInfo3AResponse> getThirdPartyUser(@Body Map<String, String> map);


    /**
     * 版本升级
     * */
    @POST("/api/jac-admin/admin/deviceVersionRecord/searchDeviceVersionRecordOne")
    Observable<VersionInfoResponse> checkUpgradeVersion(@Body Map<String, String> map);


    /**
     * 易联版本升级
     * */
    @POST("/api/jac-admin/admin/deviceVersionRecord/searchDeviceVersion")
    Observable<VersionInfoResponse> yeaLinkCheckUpgradeVersion(@Body Map<String, String> map);

    /**
     * 版本升级结果回调
     * */
    @POST("/api/jac-admin/admin/deviceVersionRecord/updateDeviceVersionRecord")
    Observable<UserBaseResponse> upgradeVersionResult(@Body Map<String, String> map);


    /**
     * 查询车系接口（车型）
     * */
    @POST("/api/jac-automobile-manage/automobilemanage/vehicleSeries/searchVehicleSeriesByVehicle")
    Observable<VehiceSeriesResponse> getVehicleSeriesType(@Body Map<String, String> map);


    /**
     *轮询异步请求结果
     * */
    @POST("/api/jac-car-control/call-back/show-callback-message")
    Observable<LocationResponse> pollingAsyncResult(@Body Map<String, String> map);


    /**
     *注销
     * */
    @POST("/api/jac-admin/admin/userBaseInformation/userLoginOut")
    Observable<UserBaseResponse> logout(@Body Map<String, String> map);


    /**
     * 分享转发加积分
     * */
    @POST("/api/pluto-membership/pluto-membership/integral-gather/addintegral-sharingForwarding")
    Observable<ShareBean> forwardChangeScore(@Body Map<String, String> map);

    /**
     * 同步TSP车辆
     * */
    @POST("/api/jac-car-control/vehicle/sync-tsp-vehicle")
    Observable<VehicleBaseResponse> syncVehicleList(@Body Map<String, String> requestBodyMap);


    /**
     * 快捷入口信息
     * */
    @POST("/api/jac-admin/quickEntrance/quickEntrancePage")
    Observable<QuickEntrancePageMode> getQuickEntrancePage(@Body Map<String, String> requestBodyMap);



    /**
     * 皮卡获取车况信息，可能会返回异步请求
     * */
    @POST("/api/jac-truck/truck/vehicleControl/truck-vehicle-info-monitor")
    Observable<TruckInfoResponse> getVehicleCondition(@Body Map<String, Object> requestBodyMap);


    /**
     * 皮卡车况数据异步回调
     * */
    @POST("/api/jac-truck/truck/callBack/truck-vehicle-async-results")
    Observable<TruckInfoResponse> getVehicleConditionResult(@Body Map<String, String> requestBodyMap);


    /**
     * 查询车辆列表
     * */
    @POST("/api/jac-car-control/vehicle/find-vehicle-list")
    Observable<VehicleListResponse> getVehicleList(@Body Map<String, String> map);

    /**
     * Unlike the other calls this is a GET. Despite the parameter name, no request body is sent:
     * each map entry is encoded into the query string, and an empty map requests the bare path.
     */
    @GET("/api/dk-dm-portal-api/activity/activityShow")
    Observable<LiveActivityResponse> getLiveActivityInfo(@QueryMap Map<String, String> requestBodyMap);
}
