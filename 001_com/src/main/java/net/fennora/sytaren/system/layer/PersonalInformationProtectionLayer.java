package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.h5.H5Constant;

/**
 * Personal information protection: the backend's privacy page.
 */
public class PersonalInformationProtectionLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "PersonalInformationProtectionLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.personal_information_protection);
        loadUrl(H5Constant.getPrivacyUrl());
    }
}
