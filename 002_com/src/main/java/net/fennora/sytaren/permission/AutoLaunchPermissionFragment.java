package net.fennora.sytaren.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.theme.Theme;

/**
 * The guide to let the app start by itself and run in the background, so the car link comes up
 * when the phone meets the car: it opens the app's system settings.
 */
public class AutoLaunchPermissionFragment extends BaseFragment {

    private LinearLayout root;
    private TextView textView;

    @Override
    public String getSelfTag() {
        return "AutoLaunchPermissionFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        textView = new TextView(inflater.getContext());
        textView.setText(R.string.auto_launch_guide);
        root.addView(textView);
        Button open = new Button(inflater.getContext());
        open.setText(R.string.danger_permission_grant);
        open.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + v.getContext().getPackageName()))));
        root.addView(open);
        return root;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (root != null) {
            root.setBackgroundColor(theme.color(R.color.c_bg));
            textView.setTextColor(theme.color(R.color.c_t1));
        }
    }
}
