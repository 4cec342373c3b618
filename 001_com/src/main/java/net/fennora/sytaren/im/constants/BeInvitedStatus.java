package net.fennora.sytaren.im.constants;

/**
 * Whether a user may be invited into groups.
 */
public final class BeInvitedStatus {
    public static final int STATUS_SETTING_OPEN = 0;
    /** the user turned invitations off */
    public static final int STATUS_SETTING_CLOSE = 1;

    private BeInvitedStatus() {
    }
}
