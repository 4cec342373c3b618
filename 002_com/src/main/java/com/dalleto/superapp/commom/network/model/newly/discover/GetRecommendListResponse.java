package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Page of Recommend items.
 */
public class GetRecommendListResponse extends DiscoverBaseResponse {
    private List<Recommend> data;

    public List<Recommend> getData() {
        return data;
    }

    public void setData(List<Recommend> data) {
        this.data = data;
    }
}
