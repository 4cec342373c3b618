/*
 * Implements the NewRetailService route interface. getUserInfo builds a fresh UserInfo from the
 * mobile, token and user type kept in SPUtil, and any missing key gives an empty string.
 * gotoLoginActivity navigates by an ARouter path, and gotoMain opens MainActivity with the context
 * stored by init, so init must run before gotoMain.
 */
package com.quarero.newRetail.service;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quarero.app.common.bean.UserInfo;
import com.quarero.app.common.route.impl.newretail.NewRetailService;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.utils.SPUtil;

public class NewRetailServiceImpl implements NewRetailService {

    private Context mContext;

    @Override
    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setMobile(SPUtil.getString("APP_MOBILE", ""));
        userInfo.setToken(SPUtil.getString("APP_TOKEN", ""));
        userInfo.setUserType(SPUtil.getString("APP_USER_TYPE", ""));
        return userInfo;
    }

    @Override
    public void gotoLoginActivity() {
        ARouter.getInstance().build("/new_retail/LoginActivity").navigation();
    }

    @Override
    public void gotoMain() {
        MainActivity.actionStart(mContext);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
