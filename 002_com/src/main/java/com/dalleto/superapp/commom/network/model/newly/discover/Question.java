/*
 * Holds one question with its like state and replies. Only the like count and like status have
 * setters, so they are the only fields this class lets callers change after it is filled.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * 参与问答
 **/
public class Question {

    /**
     * id : 3
     * title : 移动互联
     * content : 303
     * userLikeNum : 0
     * userLikeStatus : 1
     * userCommentNum : 0
     * userCommentList : []
     */

    private int id;
    private String title;
    private String content;
    private int userLikeNum;
    private String userLikeStatus;
    private int userCommentNum;
    /**
     * The getter returns the stored list itself, and the list stays null unless filled, so check
     * for null before iterating.
     */
    private List<QuestionReply> userCommentList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUserLikeNum() {
        return userLikeNum;
    }

    public void setUserLikeNum(int userLikeNum) {
        this.userLikeNum = userLikeNum;
    }

    public String getUserLikeStatus() {
        return userLikeStatus;
    }

    public void setUserLikeStatus(String userLikeStatus) {
        this.userLikeStatus = userLikeStatus;
    }

    public int getUserCommentNum() {
        return userCommentNum;
    }

    public List<QuestionReply> getUserCommentList() {
        return userCommentList;
    }


}
