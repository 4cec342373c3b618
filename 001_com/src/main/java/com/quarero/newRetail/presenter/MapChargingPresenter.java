/*
 * Fetches a user's vehicle list through a RetailService created by RestApi and reports the outcome
 * to a MapChargingView through showContent. The call chain applies TransformUtils.ioToMain, maps
 * errors with ExceptionFunc, and retries through RetryWhenNetworkException(2). The result is
 * observed by an HttpRxObserver bound to the activity given at construction. Both callbacks check
 * getView() first and do nothing once it is null.
 */
package com.quarero.newRetail.presenter;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.model.VehicleListResponse;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.viewfeatures.MapChargingView;

import java.util.HashMap;

public class MapChargingPresenter extends  BaseRxPresenter<MapChargingView> {

    public static final String TAG="MapChargingPresenter";
    public MapChargingPresenter(MapChargingView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /**
     * 获取车辆数据
     * */
    public void getVehicleList(String userId,int tspUserId,String aaaUserID,String phone){
        HashMap data=new HashMap<>(4);
        data.put("userId",userId);
        // tspUserId is sent as a string, so 42 becomes "42". The other three values go in as
        // given, nulls included.
        data.put("tspUserId",tspUserId+"");
        data.put("aaaUserID",aaaUserID);
        data.put("phone",phone);
        RestApi.getInstance()
                .create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .getVehicleList(data)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VehicleListResponse>(mActivity,"getVehicleList",false) {
                    @Override
                    protected void onFail(CommonException execption) {
                        if (MapChargingPresenter.this.getView()==null){
                            return;
                        }
                        // A failure always reports code 0 with a fixed message.
                        MapChargingPresenter.this.getView().showContent(0,"获取车辆数据失败,请稍后再试!");
                    }

                    @Override
                    protected void onSuccess(VehicleListResponse vehicleListResponse) {
                        if (MapChargingPresenter.this.getView()==null){
                            return;
                        }
                        // Success passes the server's own code together with the same fixed prefix
                        // followed by getReturnErrMsg(), so the view must judge the outcome by the
                        // code and not by the text.
                        MapChargingPresenter.this.getView().showContent(vehicleListResponse.getCode(),"获取车辆数据失败,"+vehicleListResponse.getReturnErrMsg());
                    }
                });
    }

}
