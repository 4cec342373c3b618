package com.dalleto.superapp.commom.web.frag;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.dalleto.superapp.commom.constant.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall login link that the web screen builds for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void mallLinkCarriesTheUserWhole() {
        Config.uid3A = "u-1";
        Config.mobile = "13800000000";
        Config.userName = "李 雷&韩梅梅";

        WebFragment fragment = new WebFragment();
        fragment.syncH5Info();

        Uri url = Uri.parse(fragment.mMallHost);
        assertEquals("13800000000", url.getQueryParameter("mobile"));
        assertEquals("李 雷&韩梅梅", url.getQueryParameter("userName"));
    }
}
