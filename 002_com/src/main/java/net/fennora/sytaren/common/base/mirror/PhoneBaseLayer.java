package net.fennora.sytaren.common.base.mirror;

/**
 * A page of the car-screen phone (dialer, call log, contacts).
 */
public abstract class PhoneBaseLayer extends BaseLayer {
}
