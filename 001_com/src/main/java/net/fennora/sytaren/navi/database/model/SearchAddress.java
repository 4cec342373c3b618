package net.fennora.sytaren.navi.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

/**
 * A place of the map (engine A): a search result, a history entry (type 0 a typed keyword, 1 a
 * place) or a favorite. The exit point, when known, is where a route to it should end.
 */
public class SearchAddress implements Parcelable {
    public static final int TYPE_KEYWORD = 0;
    public static final int TYPE_POI = 1;

    private Integer _id;
    private String name;
    private String address;
    private String district;
    private String poi_id;
    private String ad_code;
    private double latitude;
    private double longitude;
    private double exitLatitude;
    private double exitLongitude;
    private int type = TYPE_POI;
    private int isStick;
    private long stickTime;
    private boolean favorite;
    private long time;

    public SearchAddress() {
    }

    public SearchAddress(String name, String address, String district, String poiId, String adCode,
                         double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.district = district;
        this.poi_id = poiId;
        this.ad_code = adCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected SearchAddress(Parcel in) {
        _id = in.readInt();
        if (_id < 0) {
            _id = null;
        }
        name = in.readString();
        address = in.readString();
        district = in.readString();
        poi_id = in.readString();
        ad_code = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        exitLatitude = in.readDouble();
        exitLongitude = in.readDouble();
        type = in.readInt();
        isStick = in.readInt();
        stickTime = in.readLong();
        favorite = in.readInt() == 1;
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id == null ? -1 : _id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(district);
        dest.writeString(poi_id);
        dest.writeString(ad_code);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(exitLatitude);
        dest.writeDouble(exitLongitude);
        dest.writeInt(type);
        dest.writeInt(isStick);
        dest.writeLong(stickTime);
        dest.writeInt(favorite ? 1 : 0);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchAddress> CREATOR = new Creator<SearchAddress>() {
        @Override
        public SearchAddress createFromParcel(Parcel in) {
            return new SearchAddress(in);
        }

        @Override
        public SearchAddress[] newArray(int size) {
            return new SearchAddress[size];
        }
    };

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer id) {
        this._id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(String poiId) {
        this.poi_id = poiId;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String adCode) {
        this.ad_code = adCode;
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

    public void setExitLocation(double latitude, double longitude) {
        this.exitLatitude = latitude;
        this.exitLongitude = longitude;
    }

    /** Null when the place has no coordinates (a typed keyword). */
    public LatLng getLatLng() {
        return hasLocation() ? new LatLng(latitude, longitude) : null;
    }

    public LatLng getPoint() {
        return getLatLng();
    }

    public NaviLatLng getNaviPoint() {
        return new NaviLatLng(latitude, longitude);
    }

    /**
     * Where a route to the place ends: its exit point when known, else the place itself.
     */
    public NaviLatLng getExitNaviPoint() {
        if (exitLatitude != 0 || exitLongitude != 0) {
            return new NaviLatLng(exitLatitude, exitLongitude);
        }
        return getNaviPoint();
    }

    private boolean hasLocation() {
        return latitude != 0 || longitude != 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsStick() {
        return isStick;
    }

    public void setIsStick(int isStick) {
        this.isStick = isStick;
    }

    public long getStickTime() {
        return stickTime;
    }

    public void setStickTime(long stickTime) {
        this.stickTime = stickTime;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SearchAddress{" + name + " " + latitude + "," + longitude + " poi=" + poi_id + " type=" + type + "}";
    }
}
