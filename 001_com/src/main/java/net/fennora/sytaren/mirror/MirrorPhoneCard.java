package net.fennora.sytaren.mirror;

import android.content.Context;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.phone.layer.MirrorPhoneLayer;

/**
 * The phone (dialer, call log, contacts) on the car.
 */
public final class MirrorPhoneCard {

    private MirrorPhoneCard() {
    }

    public static void topClick(Context context) {
        LayerManager.get().replaceAll(new MirrorPhoneLayer());
    }
}
