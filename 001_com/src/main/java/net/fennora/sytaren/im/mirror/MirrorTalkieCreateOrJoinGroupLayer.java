package net.fennora.sytaren.im.mirror;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.HomeBaseActivity;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.system.layer.SettingBaseLayer;

/**
 * Creating or joining a talkie group, from the car screen: it is done on the phone (the phone's
 * create-or-join page, show_page 3), the car shows the group once the driver is in one.
 */
public class MirrorTalkieCreateOrJoinGroupLayer extends SettingBaseLayer {
    /** The phone page for creating or joining a group (MirrorOperateOnPhone). */
    private static final int PAGE_TALKIE = 3;

    @Override
    public String TAG() {
        return "MirrorTalkieCreateOrJoinGroupLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.talkie_create_or_join);
        setText(getContext().getString(R.string.talkie_create_on_phone));
        addRow(getContext().getString(R.string.talkie_continue_on_phone), v -> continueOnPhone());
    }

    private static void continueOnPhone() {
        Activity top = ActivityStackManager.getInstance().getLastRemainActivity();
        if (top instanceof HomeBaseActivity) {
            Bundle bundle = new Bundle();
            bundle.putInt("show_page", PAGE_TALKIE);
            ((HomeBaseActivity) top).showOperateOnPhone(bundle);
        }
    }
}
