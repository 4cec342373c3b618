/*
 * Response for the message-list query: the inherited UserBaseResponse fields plus dataList of
 * NewsRedDotMessageItem entries, which stays null until set.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

import java.util.List;

/**
 * 查询消息列表
 * */
public class NewsRedDotsMessageResponse extends UserBaseResponse {

    private List<NewsRedDotMessageItem> dataList;

    public List<NewsRedDotMessageItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<NewsRedDotMessageItem> dataList) {
        this.dataList = dataList;
    }
}
