package net.fennora.sytaren.system.fragment.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * The login page on the phone. The sign-in service is not part of this program: logging in is
 * refused with a notice (stand-in), so the user stays logged out.
 */
public class LoginFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "LoginFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.system_user_login_text_login);
        contentView.setText(R.string.system_user_login_hint);
        listView.setVisibility(View.GONE);
        actionButton.setText(R.string.system_user_login_text_login);
        actionButton.setOnClickListener(v -> CToast.show(R.string.system_user_login_unavailable));
    }
}
