package com.dalleto.superapp.mall;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.dalleto.superapp.commom.web.frag.WebFragment;

/**
 * The mall tab (and the points mall opened from the points page): the shop's web page, told the
 * current login each time it is shown again.
 */
@Route(path = "/mall/MallFragment")
public class MallFragment extends WebFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        if (!arguments.containsKey(RoutePath.KEY.WEB_URL)) {
            arguments.putString(RoutePath.KEY.WEB_URL, H5Constant.URL_SHOP_MALL_MAIN_PAGE);
            setArguments(arguments);
        }
        super.onCreate(savedInstanceState);
    }

    /** Hands the page the current user again (the user may have logged in or out meanwhile). */
    public void refreshView() {
        if (getView() == null) {
            return;
        }
        syncH5Info();
        FragAndroid2Js.getInstance().isLogin();
    }
}
