package net.fennora.sytaren.permission;

import android.view.View;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.theme.Theme;

/**
 * The car screen while the phone asks for the permissions the car link needs: it tells the driver
 * to grant them on the phone. While it is on top, the car's own inputs stay closed.
 */
public class MirrorPermissionLayer extends BaseLayer {
    private TextView titleView;

    @Override
    public String TAG() {
        return "MirrorPermissionLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_mirror_permission;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        titleView = root.findViewById(R.id.tv_permission_title);
        root.findViewById(R.id.tv_permission_close).setOnClickListener(v -> finish());
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (titleView != null) {
            titleView.setTextColor(theme.isDark() ? 0xFFFFFFFF : 0xFF1F2630);
        }
    }
}
