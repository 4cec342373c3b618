package net.fennora.sytaren.geohash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The geohash the talkie reports positions with.
 */
public class GeoHashTest {

    @Test
    public void encodesKnownPositions() {
        assertEquals("u4pruydqqvj", GeoHash.withCharacterPrecision(57.64911, 10.40744, 11).toBase32());
        assertEquals("wx4g0", GeoHash.withCharacterPrecision(39.92324, 116.3906, 5).toBase32());
        assertEquals("6gkzwgjz", GeoHash.withCharacterPrecision(-25.382708, -49.265506, 8).toBase32());
    }
}
