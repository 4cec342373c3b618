package com.dalleto.superapp.discover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The recommend page keeps the posts it loaded; pulled down without a network it shows them from
 * its cache.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendOfflineTest {

    @Test
    public void withoutNetworkTheCachedPostsAreShown() throws Exception {
        Community.start(false);
        Community.answer("dynamic-app/pageAll", Community.POST);
        FragmentActivity online = Community.host(RouteUtil.navigateFragment(RoutePath.DISCOVER_DISCOVER_FRAGMENT));
        assertNotNull(Community.shows(online.getWindow().getDecorView(), "春日试驾"));
        assertTrue("the posts are not cached", Community.waitFor(() -> SPUtil.getString("SP_KEY_INFORMATION_LIST", "").contains("春日试驾")));

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Community.answer("dynamic-app/pageAll", Community.NO_NETWORK);
        Community.answer("plan/prefix", Community.NO_NETWORK);
        FragmentActivity offline = Community.host(RouteUtil.navigateFragment(RoutePath.DISCOVER_DISCOVER_FRAGMENT));
        // the user pulls the list down (again once a pull is over)
        RecyclerView list = offline.findViewById(R.id.rv_recommend);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        assertTrue("the cached post is not shown", Community.waitFor(() -> {
            if (refresh.getState() == RefreshState.None) {
                refresh.autoRefresh();
            }
            return Community.text(list, "春日试驾") != null;
        }));
    }
}
