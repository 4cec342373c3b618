package net.fennora.sytaren.im.constants;

/**
 * How another talkie user stands to the user.
 */
public final class Relationship {
    public static final int NONE = 0;
    /** a friend request was sent */
    public static final int REQUESTING = 1;
    public static final int FRIEND = 2;

    private Relationship() {
    }
}
