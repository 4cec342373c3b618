/*
 * Extends DiscoverBaseResponse with a list of BannerImg entries that is stored and returned as the
 * same reference.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

public class GetBannerImgResponse extends DiscoverBaseResponse {

    private List<BannerImg> data;

    public List<BannerImg> getData() {
        return data;
    }

    public void setData(List<BannerImg> data) {
        this.data = data;
    }
}
