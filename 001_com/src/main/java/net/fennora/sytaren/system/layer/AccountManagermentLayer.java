package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.system.bridge.UserSettingInterfaceImpl;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The logged-in account: its name, and logging out.
 */
public class AccountManagermentLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "AccountManagermentLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.account_management);
        setText(SpUtil.getString(getContext(), "nick_name", ""));
        addRow(getContext().getString(R.string.system_user_logout), v -> {
            Accounts.clear(getContext());
            UserSettingInterfaceImpl.get().userLogout();
            LayerManager.get().pressMirrorBack();
        });
    }
}
