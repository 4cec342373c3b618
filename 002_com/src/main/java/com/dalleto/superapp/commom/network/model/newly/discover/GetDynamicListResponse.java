package com.dalleto.superapp.commom.network.model.newly.discover;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import java.util.List;

/**
 * Page of dynamic (post) items.
 */
public class GetDynamicListResponse extends UserTypeOneResponse {
    private List<Information> data;

    public List<Information> getData() {
        return data;
    }

    public void setData(List<Information> data) {
        this.data = data;
    }
}
