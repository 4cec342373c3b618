package net.fennora.sytaren.system.layer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The common settings of the car link: keeping the phone's screen lit while projecting. They
 * apply to a linked car, so there are none without one.
 */
public class CommonSettingsLayer extends SettingBaseLayer {
    static final String KEY_SCREEN_ALWAYS_LIGHT = "screen_always_light";
    private TextView screenLightRow;

    /** True when there is no common setting to show (no car linked). */
    public static boolean isAllEmpty(Context context) {
        return !PXCService.getInstance(context).getPXCForCar().isConnecting();
    }

    @Override
    public String TAG() {
        return "CommonSettingsLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.common_settings);
        screenLightRow = addRow("", v -> toggleScreenLight());
        showScreenLight();
    }

    private boolean isScreenAlwaysLight() {
        return SpUtil.getInt(getContext(), KEY_SCREEN_ALWAYS_LIGHT, 0) == 1;
    }

    private void showScreenLight() {
        screenLightRow.setText(getContext().getString(isScreenAlwaysLight()
                ? R.string.setting_screen_always_light_on : R.string.setting_screen_always_light_off));
    }

    private void toggleScreenLight() {
        int value = isScreenAlwaysLight() ? 0 : 1;
        SpUtil.put(getContext(), KEY_SCREEN_ALWAYS_LIGHT, value);
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        if (top instanceof BaseActivity) {
            ((BaseActivity) top).onSettingChange(KEY_SCREEN_ALWAYS_LIGHT, value);
        }
        showScreenLight();
    }
}
