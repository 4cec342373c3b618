package net.fennora.sytaren.im.mirror.mirrorview;

import android.view.View;

import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.bean.IRoom;
import net.fennora.sytaren.im.mirror.MirrorTalkieCreateOrJoinGroupLayer;
import net.fennora.sytaren.system.layer.SettingBaseLayer;

/**
 * The talkie groups on the car screen: the user's group, and creating or joining one.
 */
public class RoomListLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "RoomListLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.talk_back);
        IRoom room = ImDispatcher.get().getCurrentRoom();
        if (room != null) {
            addRow(room.getName(), null);
        } else {
            setText(getContext().getString(ImDispatcher.get().isSelfOnline() ? R.string.talkie_no_group : R.string.talkie_unavailable));
        }
        addRow(getContext().getString(R.string.talkie_create_or_join),
                v -> LayerManager.get().add(new MirrorTalkieCreateOrJoinGroupLayer()));
    }
}
