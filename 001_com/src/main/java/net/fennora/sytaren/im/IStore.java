package net.fennora.sytaren.im;

/**
 * What the talkie (IM) keeps about the user's group membership.
 */
public interface IStore {
    /**
     * Whether the user's position is shared with the group right now.
     */
    boolean isReportLocation();
}
