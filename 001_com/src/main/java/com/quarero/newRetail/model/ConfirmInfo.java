package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The certification form kept between its pages.
 */
public class ConfirmInfo implements Serializable {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
