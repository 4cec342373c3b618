package net.fennora.sytaren.mirror;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.system.layer.SettingsLayer;

/**
 * The personal center (settings) on the car.
 */
public final class MirrorPersonalCenterCard {

    private MirrorPersonalCenterCard() {
    }

    public static void performTopClick() {
        LayerManager.get().replaceAll(new SettingsLayer());
    }
}
