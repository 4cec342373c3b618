package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Page of Moment items.
 */
public class GetMomentListResponse extends DiscoverBaseResponse {
    private List<Moment> data;

    public List<Moment> getData() {
        return data;
    }

    public void setData(List<Moment> data) {
        this.data = data;
    }
}
