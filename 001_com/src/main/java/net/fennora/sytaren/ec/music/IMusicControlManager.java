package net.fennora.sytaren.ec.music;

/**
 * Music control of the car link as the host app sees it (EcManager.getMusicControlManager()).
 */
public interface IMusicControlManager {
}
