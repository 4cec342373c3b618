package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Page of Event items.
 */
public class GetEventListResponse extends DiscoverBaseResponse {
    private List<Event> data;

    public List<Event> getData() {
        return data;
    }

    public void setData(List<Event> data) {
        this.data = data;
    }
}
