package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import java.util.List;

/**
 * Account cancellation requests of the user.
 */
public class UserLogoutResponse extends UserBaseResponse {
    private List<UserLogoutItem> dataList;
    private String remark;

    public List<UserLogoutItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<UserLogoutItem> dataList) {
        this.dataList = dataList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
