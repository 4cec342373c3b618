package net.fennora.sytaren.thirdapp.ui.mirror;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.thirdapp.R;
import net.fennora.sytaren.thirdapp.adapter.ThirdAppPagerAdapter;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.thirdapp.present.LandScapeHolder;
import net.fennora.sytaren.theme.Theme;

/**
 * The app manager page: the phone's apps in pages; the user ticks those to show on the car's home
 * grid (up to AppInfoManager.MAX_COUNT), or, on the second tab, those to show in landscape. The
 * choices are kept when the page is left.
 */
public class MirrorManagerAppNewLayer extends BaseLayer implements IManagerAppUI {
    private final List<PageAppInfo> apps = new ArrayList<>();
    private ViewPager pager;
    private TextView titleView;
    private int addedCount;

    @Override
    public String TAG() {
        return "MirrorManagerAppNewLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_manager_app;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        titleView = root.findViewById(R.id.tv_manager_app_title);
        pager = root.findViewById(R.id.vp_manager_app);
        RadioGroup tabs = root.findViewById(R.id.rg_manager_app);
        List<AppInfo> onGrid = AppInfoManager.getInstance().getAllAppInfos();
        addedCount = onGrid.size();
        for (AppInfo app : phoneApps(getContext())) {
            int index = onGrid.indexOf(app);
            AppInfo info = index >= 0 ? onGrid.get(index) : app;
            apps.add(new PageAppInfo(info, TYPE_ADD, index >= 0));
        }
        tabs.setOnCheckedChangeListener((group, checkedId) -> showPages(checkedId == R.id.rb_manager_app_orientation ? TYPE_ORIENTATION : TYPE_ADD));
        root.findViewById(R.id.btn_manager_app_done).setOnClickListener(v -> finish());
        showPages(TYPE_ADD);
    }

    private void showPages(int type) {
        for (PageAppInfo app : apps) {
            app.type = type;
        }
        pager.setAdapter(new ThirdAppPagerAdapter(apps, 4, 3, new ThirdAppPagerAdapter.ViewCallback() {
            @Override
            public boolean reachTotalCount() {
                return addedCount >= AppInfoManager.MAX_COUNT;
            }

            @Override
            public void onItemClick(boolean added) {
                addedCount += added ? 1 : -1;
            }
        }));
    }

    private static List<AppInfo> phoneApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> list = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            AppInfo app = new AppInfo(String.valueOf(info.loadLabel(pm)), info.activityInfo.packageName);
            if (!app.getPackage_name().equals(context.getPackageName()) && !list.contains(app)) {
                list.add(app);
            }
        }
        return list;
    }

    @Override
    public void saveChoices() {
        for (PageAppInfo app : apps) {
            if (app.clickAdded != null && app.clickAdded != app.initAdded && !app.clickAdded) {
                AppInfoManager.getInstance().deleteAppInfo(app.app);
            }
        }
        for (PageAppInfo app : apps) {
            if (app.clickAdded != null && app.clickAdded != app.initAdded) {
                if (app.clickAdded) {
                    AppInfoManager.getInstance().insertAppInfo(app.app);
                }
            }
            if (app.isClicked == 1) {
                LandScapeHolder.getInstance().updateAppLandScape(app.app, app.clickLandSpace);
            }
        }
    }

    @Override
    public void onDestroy() {
        saveChoices();
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (titleView != null) {
            getView().setBackgroundColor(theme.color(R.color.c_bg));
            titleView.setTextColor(theme.color(R.color.c_t1));
        }
    }
}
