/*
 * Holds a user's credit balance as the data payload on top of UserTypeOneResponse. Callers read it
 * through getData() and then the two float getters on CreditsCount.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * 获取用户可用积分
 */

public class GetCreditsCountResponse extends UserTypeOneResponse {
    private CreditsCount data;

    public CreditsCount getData() {
        return data;
    }

    public void setData(CreditsCount data) {
        this.data = data;
    }


    /**
     * Only the total and remaining amounts have getters. The other fields have no accessor in this
     * class and keep Java defaults unless filled reflectively.
     */
    public static class CreditsCount{
        private int channelId;

        private int id;

        private float leftIntegral;

        private long status;

        private float totalIntegral;

        private int userId;

        private int version;

        public float getTotalIntegral() {
            return totalIntegral;
        }

        public float getLeftIntegral() {
            return leftIntegral;
        }
    }
}
