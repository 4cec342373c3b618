/*
 * Pairs a list of ReportItem entries with the outcome of the last refresh or load-more. Both are
 * fixed by the constructor, which takes the state first, and neither has a setter.
 */
package com.dalleto.superapp.commom.network.model;

import java.util.List;

/**
 * 埋点信息
 */
public class CollectInfoUiState {
    private List<ReportItem> dataList;
    private RefreshLoadState refreshLoadState;

    public CollectInfoUiState(RefreshLoadState refreshLoadState, List<ReportItem> dataList) {
        this.dataList = dataList;
        this.refreshLoadState = refreshLoadState;
    }


    public List<ReportItem> getDataList() {
        return dataList;
    }

    public RefreshLoadState getRefreshLoadState() {
        return refreshLoadState;
    }

    public enum RefreshLoadState {
        NONE,
        REFRESH_SUCCESS,
        LOAD_MORE_SUCCESS,
        LOAD_MORE_NO_MORE,
        REFRESH_FAIL,
        LOAD_MORE_FAIL,
    }

}
