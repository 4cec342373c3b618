/*
 * Sends order requests for the current user to the vehicle-order and clue-order services, and
 * hands the parsed results to a MyOrderFeature view. Every method follows one pattern: build a
 * string map or bean, serialize it with Gson as the JSON body, put the stored token under the
 * timaToken header, and post through the shared OkhttpMananger instance. The callbacks send
 * transport failures and 403 replies to the view's toast methods. They parse a non-empty body into
 * a model class and pass it to a matching view method, and they toast the exception message if
 * parsing or that view call throws. The detail bean type that getOrderItem returns is the same
 * type that getOperVehicleOrder posts back.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.MyFMode;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.model.OrderServiceNewMode;
import com.quarero.newRetail.viewfeatures.MyOrderFeature;

import java.util.HashMap;
import java.util.Map;

public class MyOrderPresenter
{
    private static final String TAG = "LoginPresenter";

    /**
     * View that receives every result. The anonymous callbacks read it whenever a response
     * arrives, so it must remain usable for as long as a request can still be in flight.
     */
    private MyOrderFeature mFeature;

    public MyOrderPresenter(MyOrderFeature feature)
    {
        this.mFeature = feature;
    }

    /**
     * Requests one page of orders, and the page size is fixed at ten through length. For pageNo 2
     * and orderStatus 1 the body becomes {"pageNo":"2","length":"10","orderStatus":"1"}, with key
     * order left to HashMap. The numbers go out as JSON strings because each is concatenated with
     * an empty string.
     */
    public void getOrderlist( int pageNo,int orderStatus)
    {
        /**
         * 参数封装
         */
        Map<String, String> params = new HashMap<String, String>(5);
        params.put("pageNo", pageNo+"");
        params.put("length", "10");
        params.put("orderStatus", orderStatus+"");

        HashMap<String, String> header = new HashMap<String, String>();
        // Config.getToken() is read at call time, so each request carries whatever token is stored
        // when the method runs.
        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicleOrder/pageOrderListPika";
        String data = new Gson().toJson(params);

        // Both failure callbacks only forward the text to the view, so the user-facing handling of
        // errors is decided in MyOrderFeature.
        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                // A null or empty body is ignored here, so in that case the view gets no callback
                // at all.
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        // The try covers both parsing and the view call, so an exception thrown
                        // inside getoderlist is also shown as a toast.
                        CarOrederMode carOrederMode = new Gson().fromJson(info, CarOrederMode.class);
                        mFeature.getoderlist(carOrederMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
               mFeature.showToast403(info);
            }
        });

    }
    /*
    订单详情
     */
    public void getOrderItem( String orderid)
    {
        /**
         * 参数封装
         */
        Map<String, String> params = new HashMap<String, String>(5);
        // Fetches one order's detail by id, and the result is delivered through getOrderItemMode.
        params.put("orderId", orderid);
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicleOrder/get-order";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        OrderItemMode orderItemMode = new Gson().fromJson(info, OrderItemMode.class);
                        mFeature.getOrderItemMode(orderItemMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }

    /**
     * 订单操作
     */
    public void getOperVehicleOrder( OrderItemMode.DataBean mode)
    {
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/vehicleOrder/operVehicleOrder";
        // The whole DataBean is serialized as the body. The parameter type matches the data part
        // of the getOrderItem response, so a detail bean can be posted back as it is.
        String data = new Gson().toJson(mode);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        OrderItemMode orderItemMode = new Gson().fromJson(info, OrderItemMode.class);
                        // The reply is parsed as OrderItemMode like the detail call, but it goes
                        // to getOrderMode instead, so the view can tell an operation result apart
                        // from a detail load.
                        mFeature.getOrderMode(orderItemMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    public void getOrderSERVICE( int pageNo)
    {
        /**
         * 参数封装
         */
        Map<String, String> params = new HashMap<String, String>(5);
        // Clue orders are paged with current and size rather than pageNo and length. Size is fixed
        // at 10, and the page number is sent as text.
        params.put("current", pageNo+"");
        params.put("size", "10");

        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-automobile-manage/automobilemanage/cluesOrderFrom/cluesOrderFromListPagePika";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        OrderServiceMode orderServiceMode = new Gson().fromJson(info, OrderServiceMode.class);
                        mFeature.getOrderServiceMode(orderServiceMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
                else
                {
                    // Unlike the order list, an empty body here still calls the view with null, so
                    // getOrderServiceMode must accept a null model.
                    mFeature.getOrderServiceMode(null);
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    /**
     *
     * @param id                线索id
     * @param no                当前登录用户的no
     * @param latitudeLongitude 位置经纬度
     */
    public void GETbookTestDriveSignIn(String id, String no, String latitudeLongitude, int post)
    {
        /**
         * 参数封装
         */
        Map<String, String> params = new HashMap<String, String>(5);
        // id + "" turns a null id into the text "null" instead of dropping it.
        params.put("id", id + "");
        params.put("no", no);
        params.put("latitudeLongitude", latitudeLongitude);

        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-automobile-manage/automobilemanage/cluesOrderFrom/bookTestDriveSignIn";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        OrderServiceNewMode orderServiceNewMode = new Gson().fromJson(info, OrderServiceNewMode.class);
                        // Only code 500 counts as a failure, and its msg is toasted. Any other
                        // code counts as success and passes the caller's post value back
                        // unchanged.
                        if (orderServiceNewMode.getCode() !=500) {
                    mFeature.getOrder(post);
                        } else {
                            mFeature.showToast(orderServiceNewMode.getMsg());
                        }
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
                else
                {
                    // An empty body reports -1 instead of post, so the view can tell this case
                    // apart from a real sign-in result.
                    mFeature.getOrder(-1);
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }

    public void API_POST_order()
    {
        Map<String, String> params = new HashMap<String, String>(5);
        // brandId becomes a string by concatenation, while vin and userName come straight from
        // Config.
        params.put("brandId", Config.getBrandID() + "");
        params.put("vin", Config.getVin());
        params.put("userName", Config.getUserName());

        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());
        // The identityParam header carries a JSON object with the user id, the token and an empty
        // phone. The token is therefore sent twice: here and as timaToken.
        MyFMode sign = new MyFMode();
        sign.setUserId(Config.getUserId());
        sign.setToken(Config.getToken());
        sign.setPhone("");
        header.put("identityParam", new Gson().toJson(sign));

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/flow/get-order-list";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        FlowMode flowMode = new Gson().fromJson(info, FlowMode.class);
                        mFeature.getFlowMode(flowMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
                else
                {
                    // As with the clue list, an empty body delivers null to getFlowMode, so that
                    // view method must accept null.
                    mFeature.getFlowMode(null);
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
}
