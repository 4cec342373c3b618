/*
 * Extends UserTypeOneResponse with one page of Question rows and a total count; only the rows have
 * accessors. Because rows is declared as ArrayList, setRows accepts only an ArrayList while
 * getRows hands it out as a List.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主提问响应实体
 */
public class GetQuestionListResponse extends UserTypeOneResponse {

    /**
     * 提问分页
     */
    private ArrayList<Question> rows;
    /**
     * 总条数
     */
    private int total;


    /**
     * Returns the stored ArrayList typed as List, which may be null if it was never filled;
     * callers can still modify it.
     */
    public List<Question> getRows() {
        return rows;
    }

    /**
     * Requires an ArrayList rather than any List and keeps the caller's reference; total is not
     * updated to match.
     */
    public void setRows(ArrayList<Question> rows) {
        this.rows = rows;
    }
}
