/*
 * Serializable response carrying a success flag and a list of StoreResponseItem outlets. The flag
 * has only a getter and defaults to false; the list stays null until set.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

import java.io.Serializable;
import java.util.List;

public class StoreResponse implements Serializable {

    private boolean returnSuccess;

    private List<StoreResponseItem> data;


    public List<StoreResponseItem> getData() {
        return data;
    }

    public void setData(List<StoreResponseItem> data) {
        this.data = data;
    }

    public boolean isReturnSuccess() {
        return returnSuccess;
    }

    private String returnErrMsg;
}
