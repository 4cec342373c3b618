/*
 * Holds a like count and a like flag with plain accessors. likeNum starts at 0 and likeStatus at
 * false until set. Nothing here keeps the count and the flag in step when one of them changes.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

public class BaseLike {
    private int likeNum;
    private boolean likeStatus;

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }
}
