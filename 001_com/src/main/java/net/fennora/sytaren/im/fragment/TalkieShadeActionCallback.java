package net.fennora.sytaren.im.fragment;

/**
 * What the talkie page on the phone tells the car page that sent the driver there.
 */
public interface TalkieShadeActionCallback {
    /** The driver joined or created a group: the car shows the group's map. */
    void onExecute();

    /** The driver left the page. */
    void onBack();
}
