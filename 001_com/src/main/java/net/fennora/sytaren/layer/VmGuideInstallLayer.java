package net.fennora.sytaren.layer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.theme.Theme;

/**
 * The first visit to the running twin space: the user picks phone apps to put into it, or skips.
 */
public class VmGuideInstallLayer extends VmBaseLayer {

    /**
     * What the user chose.
     */
    public interface FirstInstallCallback {
        void onEnterInstall(List<VMBridge.InstallAppInfo> list);

        void onSkipInstall();
    }

    private final FirstInstallCallback callback;
    private final List<VMBridge.InstallAppInfo> candidates = new ArrayList<>();
    private ListView listView;
    private TextView titleView;

    public VmGuideInstallLayer(FirstInstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public String TAG() {
        return "VmGuideInstallLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_vm_guide_install;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        titleView = root.findViewById(R.id.tv_vm_guide_title);
        listView = root.findViewById(R.id.lv_vm_guide_apps);
        List<String> names = new ArrayList<>();
        for (VMBridge.InstallAppInfo app : phoneApps(getContext())) {
            candidates.add(app);
            names.add(app.appName);
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        root.findViewById(R.id.btn_vm_guide_install).setOnClickListener(v -> enterInstall());
        root.findViewById(R.id.btn_vm_guide_skip).setOnClickListener(v -> skip());
    }

    /**
     * The phone's launchable apps other than this one, as twin-space candidates.
     */
    private static List<VMBridge.InstallAppInfo> phoneApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<VMBridge.InstallAppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            apps.add(new VMBridge.InstallAppInfo(String.valueOf(info.loadLabel(pm)), packageName, 0, null,
                    VmMirrorAppHelper.TYPE_LOCAL, null, null, null, 0, 0L, VMBridge.InstallAppInfo.STATE_NONE));
        }
        return apps;
    }

    private void enterInstall() {
        List<VMBridge.InstallAppInfo> chosen = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            if (listView.isItemChecked(i)) {
                chosen.add(candidates.get(i));
            }
        }
        finish();
        callback.onEnterInstall(chosen);
    }

    private void skip() {
        finish();
        callback.onSkipInstall();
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
