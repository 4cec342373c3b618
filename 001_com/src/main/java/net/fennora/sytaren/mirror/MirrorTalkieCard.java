package net.fennora.sytaren.mirror;

import android.content.Context;
import android.os.Bundle;

import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.im.mirror.mirrorview.RoomListLayer;
import net.fennora.sytaren.navi.layer.AMapLayer;

/**
 * The talkie on the car: the group's map when the user is in a group (map type 5), else the
 * group list.
 */
public final class MirrorTalkieCard {
    /** The map's talkie group view. */
    static final int MAP_TYPE_TALKIE = 5;

    private MirrorTalkieCard() {
    }

    public static void performTopClick(Context context) {
        if (ImDispatcher.get().getCurrentRoom() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(AMapLayer.KEY_TYPE, MAP_TYPE_TALKIE);
            LayerManager.get().replaceAll(new AMapLayer(), bundle);
        } else {
            LayerManager.get().replaceAll(new RoomListLayer());
        }
    }
}
