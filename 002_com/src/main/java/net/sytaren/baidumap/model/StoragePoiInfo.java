package net.sytaren.baidumap.model;

/**
 * A stored place: home, company or a history entry.
 */
public class StoragePoiInfo {
    private int id;
    private double latitude;
    private double longitude;
    private String name;
    private String address;
    private String uid;

    public StoragePoiInfo(int id, double latitude, double longitude, String name, String address, String uid) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "StoragePoiInfo{" + latitude + "," + longitude + " name=" + name + " address=" + address + " uid=" + uid + "}";
    }
}
