package net.fennora.sytaren.navi.database.model;

/**
 * A stored destination: home or company.
 */
public class Destination {
    public static final int TYPE_HOME = 1;
    public static final int TYPE_COMPANY = 2;

    private final int type;
    private final SearchAddress address;

    public Destination(int type, SearchAddress address) {
        this.type = type;
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public SearchAddress getAddress() {
        return address;
    }
}
