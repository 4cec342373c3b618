package com.quarero.app.common.route.impl.newretail;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quarero.app.common.bean.UserInfo;

/**
 * What the second app offers other modules through ARouter: the signed-in user, its login and its
 * home screen.
 */
public interface NewRetailService extends IProvider {

    UserInfo getUserInfo();

    void gotoLoginActivity();

    void gotoMain();
}
