package net.fennora.sytaren.common.entity;

/**
 * Where a paged list shown on the car stands: the page, the number of pages, the rows on this
 * page and the id of its first row.
 */
public class PageDataInfo {
    public int pageCur;
    public int pageTotal;
    public int countInPage;
    public int startInPage;
}
