/*
 * Holds one reply to a question; only commentContent can be read, because no other field has a
 * getter.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

public class QuestionReply {

    /**
     * id : 8
     * commentContent : 具身认知具身认知具身认知
     */

    private int id;
    private String userNo;
    private String userName;
    private String commentContent;

    public String getCommentContent() {
        return commentContent;
    }
}
