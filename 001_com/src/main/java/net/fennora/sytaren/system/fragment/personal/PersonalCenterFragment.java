package net.fennora.sytaren.system.fragment.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;
import net.fennora.sytaren.system.bridge.UserSettingInterfaceImpl;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The personal center on the phone: the account (log in, or the user and logging out), the HUD,
 * the steering-wheel remote and contact us. A car page that sent the driver here hears of each
 * entry opened and of leaving.
 */
public class PersonalCenterFragment extends ConnectGuideFragment {
    private PersonalShadeActionCallback shadeAction;
    private ArrayAdapter<String> adapter;

    public void setShadeAction(PersonalShadeActionCallback shadeAction) {
        this.shadeAction = shadeAction;
    }

    @Override
    public String getSelfTag() {
        return "PersonalCenterFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.personal_center);
        actionButton.setVisibility(View.GONE);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> open(position));
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            refresh();
        }
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(Accounts.getToken(requireContext()));
    }

    private void refresh() {
        String nickName = SpUtil.getString(requireContext(), "nick_name", "");
        contentView.setText(isLogin() ? nickName : getString(R.string.system_user_login_text_login));
        List<String> rows = new ArrayList<>();
        rows.add(getString(isLogin() ? R.string.system_user_logout : R.string.system_user_login_text_login));
        rows.add(getString(R.string.hud_title));
        rows.add(getString(R.string.wrc_title));
        rows.add(getString(R.string.contact_us));
        adapter.clear();
        adapter.addAll(rows);
    }

    private void open(int position) {
        String title = adapter.getItem(position);
        BaseFragment page = null;
        switch (position) {
            case 0:
                if (isLogin()) {
                    Accounts.clear(requireContext());
                    UserSettingInterfaceImpl.get().userLogout();
                    refresh();
                } else {
                    page = new LoginFragment();
                }
                break;
            case 1:
                page = new HUDMainFragment();
                break;
            case 2:
                page = new WrcMainFragment();
                break;
            default:
                page = new ContactUsFragment();
                break;
        }
        if (shadeAction != null) {
            Bundle bundle = new Bundle();
            bundle.putString("page", title);
            shadeAction.onExecute(bundle);
        }
        if (page != null) {
            ActivityBridge.getImpl().addFragment(page);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (shadeAction != null) {
            shadeAction.onBack();
        }
        return false;
    }
}
