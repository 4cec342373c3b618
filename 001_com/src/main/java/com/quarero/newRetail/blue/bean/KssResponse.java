package com.quarero.newRetail.blue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The trusted root certificates of the key service.
 */
public class KssResponse extends BaseResponse implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
