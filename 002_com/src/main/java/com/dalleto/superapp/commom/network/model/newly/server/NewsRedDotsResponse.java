/*
 * Response for the red-dot query: the inherited UserBaseResponse fields plus a dataList of
 * NewsRedDotItem entries. Its returnSuccess flag has a setter but no getter in this class.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

import java.util.List;

/**
 * 消息红点
 * */
public class NewsRedDotsResponse extends UserBaseResponse {

    private boolean returnSuccess;

    private List<NewsRedDotItem> dataList;


    public List<NewsRedDotItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<NewsRedDotItem> dataList) {
        this.dataList = dataList;
    }

    public void setReturnSuccess(boolean returnSuccess) {
        this.returnSuccess = returnSuccess;
    }
}
