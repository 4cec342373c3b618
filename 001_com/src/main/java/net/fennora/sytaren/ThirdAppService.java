package net.fennora.sytaren;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.mirror.MirrorAppCard;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;

/**
 * The phone apps put on the car, as the main screen offers them to the SDK: their list, and
 * opening one mirrored from the main screen.
 */
public class ThirdAppService {
    private final WeakReference<BaseActivity> activity;

    public ThirdAppService(BaseActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public List<AppInfo> getApps() {
        return AppInfoManager.getInstance().getAllAppInfos();
    }

    /** Opens the app of packageName; false when it is not on the car or the screen is gone. */
    public boolean openApp(String packageName) {
        BaseActivity screen = activity.get();
        if (screen == null) {
            return false;
        }
        for (AppInfo app : getApps()) {
            if (TextUtils.equals(app.getPackage_name(), packageName)) {
                MirrorAppCard.openApp(screen, app);
                return true;
            }
        }
        return false;
    }
}
