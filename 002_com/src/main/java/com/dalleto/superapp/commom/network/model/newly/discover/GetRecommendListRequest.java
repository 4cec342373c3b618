package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * Paged community list request filtered by attributes.
 */
public class GetRecommendListRequest extends DiscoverBaseRequest {
    private List<String> attributes;

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }
}
