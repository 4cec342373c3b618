package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;

/**
 * Logging in on the car screen: with WeChat or QQ, or by phone number. The sign-in services are
 * not part of this program: WeChat and QQ refuse with a notice (stand-in).
 */
public class MirrorLoginDefaultLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "MirrorLoginDefaultLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.system_user_login_text_login);
        setText(getContext().getString(R.string.system_user_login_hint));
        addRow(getContext().getString(R.string.login_by_wechat), v -> MToast.show(R.string.system_user_login_unavailable));
        addRow(getContext().getString(R.string.login_by_qq), v -> MToast.show(R.string.system_user_login_unavailable));
        addRow(getContext().getString(R.string.login_by_phone_number), v -> LayerManager.get().add(new MirrorLoginPhoneNumberLayer()));
    }
}
