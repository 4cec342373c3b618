package net.fennora.sytaren.common.entity;

/**
 * The user a motorcycle navigation licence was issued to; the navigation holds it with the
 * licence key.
 */
public class EcMotoAuthUser {
}
