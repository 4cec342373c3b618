/*
 * Holds the order lists and the paging request for the order list screen. newQueryFlowOrder and
 * newQuerySourceOrder reset to page one, build the shared request on first use and stamp it with
 * the current VIN. They then hand it to a private query method that does nothing while no VIN is
 * known. A response carrying the success flag replaces the matching LiveData list, which the
 * fragment observes; failures are only logged. Flow and source queries share one request object
 * and one page counter.
 */
package com.dalleto.superapp.vehicle.network.order.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowSourceOrderRequest;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceOrderResponse;

import java.util.List;

public class OrderListViewModel  extends BaseViewModel {

    /**
     * Sent as the request length, meaning the number of orders asked for per page.
     */
    public static final int PAGE_SIZE = 10;

    MutableLiveData<List<QueryFlowOrderResponse.FlowOrder>> flowOrderList = new MutableLiveData<>();

    MutableLiveData<List<QuerySourceOrderResponse.SourceOrder>> sourceOrderList = new MutableLiveData<>();

    /**
     * Shared by flow and source queries; once it is built, its brand, user name and length never
     * change.
     */
    QueryFlowSourceOrderRequest mRequest;

    int pageNo;

    /**
     * Taken from the bus at construction and later updated by the fragment's VIN observer; an
     * empty value stops every query.
     */
    String curVin;

    /**
     * Filled in by the fragment from the vehicle info for the current VIN.
     */
    String vehicleSeriesName;


    public OrderListViewModel(@NonNull Application application) {
        super(application);

        curVin = LiveDataBus.curTspVin.getValue();
    }

    public void newQueryFlowOrder() {
        pageNo = 1;

        // The request is built only once. Length, brand and user name keep their first
        // values, and the VIN is refreshed on each new query.
        if (mRequest == null) {
            mRequest = new QueryFlowSourceOrderRequest();
            mRequest.setVin(curVin);
            mRequest.setLength(PAGE_SIZE);
            mRequest.setBrandId(Config.getBrandNo());
            mRequest.setUserName(Config.getMobile());
        }
        mRequest.setVin(curVin);
        mRequest.setPageNo(pageNo);

        queryFlowOrder(mRequest);
    }

    /**
     * Asks for the next page, so pageNo 1 becomes 2; it does nothing until a first new query has
     * built the request. The response still replaces flowOrderList, so the list then shows only
     * that page.
     */
    public void moreQueryFlowOrder() {
        if (mRequest == null) {
            return;
        }

        ++pageNo;
        mRequest.setPageNo(pageNo);
        queryFlowOrder(mRequest);
    }


    private void queryFlowOrder(@NonNull QueryFlowSourceOrderRequest request) {
        // With no VIN the request is never sent, and the current list stays as it is.
        if (TextUtils.isEmpty(curVin)) {
            return;
        }

        mDisposables.add(ApiRepository.queryFlowOrder(request, new HttpCallBack<QueryFlowOrderResponse>(){
            @Override
            public void onSuccess(QueryFlowOrderResponse response) {
                LogUtil.d(TAG,  "queryFlowOrder#onSuccess#response=" + response);

                // A response without the success flag is dropped, leaving the previous list on
                // screen.
                if (response.isReturnSuccess()) {
                    // setValue replaces the whole list; nothing is appended.
                    flowOrderList.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "queryFlowOrder#onFailure", e);
            }
        }));
    }


    /**
     * Same setup as the flow query. Because mRequest is shared, whichever query ran first fixed
     * its brand, user name and length.
     */
    public void newQuerySourceOrder() {
        pageNo = 1;

        if (mRequest == null) {
            mRequest = new QueryFlowSourceOrderRequest();
            mRequest.setVin(curVin);
            mRequest.setLength(PAGE_SIZE);
            mRequest.setBrandId(Config.getBrandNo());
            mRequest.setUserName(Config.getMobile());
        }
        mRequest.setVin(curVin);
        mRequest.setPageNo(pageNo);

        querySourceOrder(mRequest);
    }

    private void querySourceOrder(@NonNull QueryFlowSourceOrderRequest request) {
        if (TextUtils.isEmpty(curVin)) {
            return;
        }

        mDisposables.add(ApiRepository.querySourceOrder(request, new HttpCallBack<QuerySourceOrderResponse>(){
            @Override
            public void onSuccess(QuerySourceOrderResponse response) {
                LogUtil.d(TAG,  "querySourceOrder#onSuccess#response=" + response);

                if (response.isReturnSuccess()) {
                    sourceOrderList.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "querySourceOrder#onFailure", e);
            }
        }));
    }
}
