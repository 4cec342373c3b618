package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Page of information items.
 */
public class GetInformationListResponse extends DiscoverBaseResponse {
    private List<Information> data;

    public List<Information> getData() {
        return data;
    }

    public void setData(List<Information> data) {
        this.data = data;
    }
}
