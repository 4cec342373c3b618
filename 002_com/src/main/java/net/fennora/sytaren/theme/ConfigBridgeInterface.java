package net.fennora.sytaren.theme;

/**
 * Build settings of the product variant, answered by ConfigBridgeImpl where a variant has one.
 */
public interface ConfigBridgeInterface {
    String getBuildConfig();

    boolean isStand();

    boolean isNeutral();
}
