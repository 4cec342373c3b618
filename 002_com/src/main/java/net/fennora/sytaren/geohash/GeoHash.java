package net.fennora.sytaren.geohash;

/**
 * The geohash of a position: its Base32 text names a cell around the position, the longer the
 * smaller.
 */
public final class GeoHash {

    private static final char[] BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();

    private final String base32;

    private GeoHash(String base32) {
        this.base32 = base32;
    }

    public static GeoHash withCharacterPrecision(double latitude, double longitude, int characters) {
        double[] lat = {-90, 90};
        double[] lng = {-180, 180};
        StringBuilder hash = new StringBuilder(characters);
        boolean evenBit = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < characters) {
            double[] range = evenBit ? lng : lat;
            double value = evenBit ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            if (value >= mid) {
                ch = (ch << 1) | 1;
                range[0] = mid;
            } else {
                ch = ch << 1;
                range[1] = mid;
            }
            evenBit = !evenBit;
            if (++bit == 5) {
                hash.append(BASE32[ch]);
                bit = 0;
                ch = 0;
            }
        }
        return new GeoHash(hash.toString());
    }

    public String toBase32() {
        return base32;
    }

    @Override
    public String toString() {
        return base32;
    }
}
