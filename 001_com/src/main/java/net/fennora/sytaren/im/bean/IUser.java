package net.fennora.sytaren.im.bean;

/**
 * A talkie user as the user sees them: who, where, and how they stand to the user.
 */
public class IUser {
    private final String id;
    private String name;
    private String avatar;
    private double latitude;
    private double longitude;
    private boolean online;
    private int relationship;
    private int beInvitedStatus;

    public IUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /** see Relationship */
    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    /** see BeInvitedStatus */
    public int getBeInvitedStatus() {
        return beInvitedStatus;
    }

    public void setBeInvitedStatus(int beInvitedStatus) {
        this.beInvitedStatus = beInvitedStatus;
    }
}
