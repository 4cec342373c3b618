package net.fennora.sytaren.navi.speech;

/**
 * A place offered in a voice choice list: number, name, district, address and position.
 */
public class NaviSpeechItem {
    private final int id;
    private final String title;
    private final String subTitle;
    private final String description;
    private final String poiId;
    private final double lat;
    private final double lng;

    public NaviSpeechItem(int id, String title, String subTitle, String description, String poiId, double lat, double lng) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.poiId = poiId;
        this.lat = lat;
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getPoiId() {
        return poiId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
