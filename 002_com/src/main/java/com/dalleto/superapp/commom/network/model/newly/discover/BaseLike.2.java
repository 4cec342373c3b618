package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * Like state and like count shared by Moment, News and Recommend through inheritance.
 */
public class BaseLike {
    private String userLikeStatus;
    private int userLikeNum;

    public String getUserLikeStatus() {
        return userLikeStatus;
    }

    public void setUserLikeStatus(String userLikeStatus) {
        this.userLikeStatus = userLikeStatus;
    }

    public boolean isLikeStatus() {
        // Liked only when the status is exactly "1". Null, "2" or any other text reads as not
        // liked.
        return userLikeStatus != null && userLikeStatus.equals("1");
    }

    public int getUserLikeNum() {
        return userLikeNum;
    }

    public void setUserLikeNum(int userLikeNum) {
        this.userLikeNum = userLikeNum;
    }

}
