package net.fennora.sytaren.hud.protocol.callback;

/**
 * Handed in with a HUD connection by the app that owns it.
 */
public interface IVerifyCallback {
}
