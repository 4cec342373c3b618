package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.content.Context;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.TrueMirrorService;
import net.fennora.sytaren.common.TrueMirrorPayManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.AppInfoUtil;

/**
 * The phone's screen on the car (mirroring): a tap shows it, after the screen-capture grant asked
 * for on the phone when there is none yet.
 */
public class PalaceGridItemSplitMirror extends PalaceGridThemeItem {
    public static final String KEY_SPLIT_MIRROR = "splitMirror";

    public PalaceGridItemSplitMirror(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public boolean performClick() {
        MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, palaceGrid.title);
        TrueMirrorPayManager.get().canTrueMirror(PalaceGridItemSplitMirror::startMirror);
        return true;
    }

    static void startMirror() {
        if (MediaProjectService.getInstance().canUseTrueMirror()) {
            MediaProjectService.getInstance().setTrueMirror(true);
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getLastRemainActivity();
        if (activity == null) {
            Context application = MainApplication.getInstance();
            MToast.show(application.getString(R.string.please_keep_app_open, AppInfoUtil.getSelfAppName(application)));
            return;
        }
        TrueMirrorService.requestMediaProjectionBySelf(activity, (projection, resultCode) -> {
            if (projection != null) {
                MediaProjectService.getInstance().setTrueMirror(true);
            }
        });
    }
}
