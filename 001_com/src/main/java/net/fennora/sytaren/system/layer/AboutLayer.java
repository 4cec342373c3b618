package net.fennora.sytaren.system.layer;

import android.content.pm.PackageManager;
import android.view.View;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.AppInfoUtil;

/**
 * About: the app and its version.
 */
public class AboutLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "AboutLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.about);
        String version;
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        setText(getContext().getString(R.string.about_version, AppInfoUtil.getSelfAppName(getContext()), version));
    }
}
