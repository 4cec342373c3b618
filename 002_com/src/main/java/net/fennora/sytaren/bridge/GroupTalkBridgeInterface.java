package net.fennora.sytaren.bridge;

/**
 * What the GroupTalk bridge offers: the group talk (talkie) screens.
 */
public interface GroupTalkBridgeInterface {
    boolean topViewIsGroupTalkView();
}
