package net.fennora.sytaren.mirror;

import android.content.Context;
import android.widget.ImageView;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.utils.AppIconCacheContainer;

/**
 * A phone app put on the home grid (its AppInfo is the tile's object): its icon, and a tap opens
 * it mirrored (MirrorAppCard.openApp).
 */
public class PalaceGridItemMirrorApp extends PalaceGridThemeItem {

    public PalaceGridItemMirrorApp(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    private AppInfo appInfo() {
        Object object = palaceGrid.getObject();
        return object instanceof AppInfo ? (AppInfo) object : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo info = appInfo();
        if (info == null) {
            return;
        }
        ImageView icon = findViewById(net.fennora.custom.home.R.id.iv_icon);
        Context context = getContext();
        CBThreadPoolExecutor.runOnSubThread(() -> AppIconCacheContainer.getInstance()
                .getLocalAppIconWithBitmap(context, info.getPackage_name(), icon::setImageBitmap, false, null));
    }

    @Override
    public boolean performClick() {
        if (clickEnable()) {
            MirrorAppCard.openApp(getContext(), appInfo());
        }
        return true;
    }
}
