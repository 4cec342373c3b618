/*
 * Loads the vehicle list for the car list screen from the digital-key API and passes the raw reply
 * to its view. getAllCar can show the loading dialog, then issues a GET carrying cancelTag. On
 * failure it logs the error and hides the dialog. On success it passes the reply string to
 * getCarListData and then hides the dialog; both steps are skipped if the view is null.
 */
package com.quarero.newRetail.blue.digital_key;

import android.util.Log;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.blue.Api;
import com.quarero.newRetail.blue.BlueToothOkHttpUtils;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;

import timber.log.Timber;

public class BluetoothCarListPresenter extends BaseRxPresenter<BluetoothCarListView> {

    private BluetoothCarListView mView;

    public BluetoothCarListPresenter(BluetoothCarListView view, BaseRxActivity activity) {
        super(view, activity);
        mView = view;
    }

    /**
     * 获取所有绑定的车辆信息
     * @param isLoading 是否要显示加载框
     * @param cancelTag 取消请求标识
     */
    public void getAllCar(boolean isLoading, final String cancelTag) {
        if (isLoading) {
            mView.showLoading();
        }
        // The endpoint path is appended to Api.API_BLUE_HEAD_URL, and cancelTag is passed
        // unchanged with the request.
        BlueToothOkHttpUtils.getRequest(Api.API_BLUE_HEAD_URL + "public/digitalKey/getAllVehicle", new BlueCallBackListener() {
            @Override
            public void onFailure(String err) {
                Timber.i( "获取控车列表失败 " + err);
                if (mView!= null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onSuccess(String result) {
                // If the view throws while handling the reply, the exception is caught and
                // printed, and hideLoading is skipped.
                try {
                    if (mView!= null){
                        Log.e("车辆数据",result);
                        mView.getCarListData(result);
                        mView.hideLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, cancelTag);
    }

}
