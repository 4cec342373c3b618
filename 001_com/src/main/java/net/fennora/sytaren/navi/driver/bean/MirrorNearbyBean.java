package net.fennora.sytaren.navi.driver.bean;

/**
 * A nearby-search category: the keyword searched for and how far around.
 */
public class MirrorNearbyBean {
    private final String name;
    private final int radiusInMeters;
    private final int iconRes;

    public MirrorNearbyBean(String name, int radiusInMeters, int iconRes) {
        this.name = name;
        this.radiusInMeters = radiusInMeters;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getRadiusInMeters() {
        return radiusInMeters;
    }

    public int getIconRes() {
        return iconRes;
    }
}
