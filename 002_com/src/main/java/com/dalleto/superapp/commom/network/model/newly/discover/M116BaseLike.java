package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * Like state and like count of the M116 content items (Information), shared through inheritance.
 */
public class M116BaseLike {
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
