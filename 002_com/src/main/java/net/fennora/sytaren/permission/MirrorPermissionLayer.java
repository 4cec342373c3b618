package net.fennora.sytaren.permission;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The car screen's page while a permission is asked for on the phone: it tells the driver to
 * answer there. Other car pages keep out of its way (e.g. no keyboard opens over it).
 */
public class MirrorPermissionLayer extends Layer {

    @Override
    public String TAG() {
        return "MirrorPermissionLayer";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        text.setText(R.string.mirror_permission_on_phone);
        text.setTextColor(ThemeManager.get().getTheme(inflater.getContext()).color(R.color.c_t1));
        text.setBackgroundColor(ThemeManager.get().getTheme(inflater.getContext()).color(R.color.c_bg));
        return text;
    }
}
