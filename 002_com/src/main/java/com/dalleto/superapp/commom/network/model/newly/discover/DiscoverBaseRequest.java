package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * Paged request of the community portal: user, page number (from 1) and page length.
 */
public class DiscoverBaseRequest {
    private String uid;
    private int pageNo;
    // the newer lists (recommend, information, focus) set none: they ask for pages of the usual size
    private int length = 10;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** The page length, under the name of the newer list services. */
    public int getPageSize() {
        return length;
    }

    public void increasePageNo() {
        pageNo++;
    }
}
