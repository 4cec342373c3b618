package net.fennora.sytaren.system.layer;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;

/**
 * Logging in by phone number and code on the car screen. The sign-in service is not part of this
 * program: a filled form is refused with a notice (stand-in).
 */
public class MirrorLoginPhoneNumberLayer extends SettingBaseLayer {
    private EditText phoneField;
    private EditText codeField;

    @Override
    public String TAG() {
        return "MirrorLoginPhoneNumberLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.login_by_phone_number);
        phoneField = addField(R.string.login_phone_hint, InputType.TYPE_CLASS_PHONE);
        codeField = addField(R.string.login_code_hint, InputType.TYPE_CLASS_NUMBER);
        addRow(getContext().getString(R.string.system_user_login_text_login), v -> login());
    }

    private void login() {
        if (TextUtils.isEmpty(phoneField.getText()) || TextUtils.isEmpty(codeField.getText())) {
            MToast.show(R.string.login_phone_code_empty);
            return;
        }
        MToast.show(R.string.system_user_login_unavailable);
    }
}
