package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * A banner image of the community portal.
 */
public class BannerImg {
    private long bannerUid;
    private String imgUrl;
    private String title;

    public long getBannerUid() {
        return bannerUid;
    }

    public void setBannerUid(long bannerUid) {
        this.bannerUid = bannerUid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
