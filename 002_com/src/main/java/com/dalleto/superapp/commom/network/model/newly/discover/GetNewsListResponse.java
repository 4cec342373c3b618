package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Page of News items.
 */
public class GetNewsListResponse extends DiscoverBaseResponse {
    private List<News> data;

    public List<News> getData() {
        return data;
    }

    public void setData(List<News> data) {
        this.data = data;
    }
}
