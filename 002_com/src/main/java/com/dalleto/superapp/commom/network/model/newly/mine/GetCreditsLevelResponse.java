/*
 * Wraps a member level, whose only field is the level's image URL, returned as data on top of
 * UserTypeOneResponse.
 */
package com.dalleto.superapp.commom.network.model.newly.mine;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * 获取会员等级实体类
 */

public class GetCreditsLevelResponse extends UserTypeOneResponse{
    private MemberLevel data;

    public MemberLevel getData() {
        return data;
    }

    public void setData(MemberLevel data) {
        this.data = data;
    }

    public static class MemberLevel{
        /**
         * Stays null until set, so a caller must handle a missing URL.
         */
        private String levelImgUrl;

        public String getLevelImgUrl() {
            return levelImgUrl;
        }

        public void setLevelImgUrl(String levelImgUrl) {
            this.levelImgUrl = levelImgUrl;
        }
    }
}
