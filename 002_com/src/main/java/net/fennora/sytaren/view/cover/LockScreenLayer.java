package net.fennora.sytaren.view.cover;

/**
 * The car screen's notice that the phone is locked; the driver can close it once per link, and
 * the next link shows it again.
 */
public class LockScreenLayer {
    private static volatile boolean closedThisLink;

    private LockScreenLayer() {
    }

    /** The car link ended. */
    public static void reset() {
        closedThisLink = false;
    }
}
