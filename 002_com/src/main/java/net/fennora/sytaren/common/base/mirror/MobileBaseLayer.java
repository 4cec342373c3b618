package net.fennora.sytaren.common.base.mirror;

/**
 * A layer of the phone's own layer stack (shown on the phone, not on the car screen).
 */
public abstract class MobileBaseLayer extends BaseLayer {
}
