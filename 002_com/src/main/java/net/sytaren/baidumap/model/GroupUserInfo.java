package net.sytaren.baidumap.model;

/**
 * A member of the riding group.
 */
public class GroupUserInfo {
    public long userId;
    public String nickName;
    public String avatar;
    public double latitude;
    public double longitude;
    public boolean online;

    public GroupUserInfo(long userId, String nickName, String avatar) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "GroupUserInfo{userId=" + userId + ", nickName=" + nickName + ", online=" + online
                + ", " + latitude + "," + longitude + "}";
    }
}
