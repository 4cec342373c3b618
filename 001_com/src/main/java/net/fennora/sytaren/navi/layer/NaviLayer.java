package net.fennora.sytaren.navi.layer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapNaviLocation;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.NavigationInfo;
import net.fennora.sytaren.navi.presenter.NavigationPathData;
import net.fennora.sytaren.navi.presenter.bean.AgainNavigationData;
import net.fennora.sytaren.navi.presenter.inter.callback.NavigationDataCallback;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.theme.Theme;

/**
 * The AMap guidance on the car screen: the SDK's navigation view with the next turn and the
 * remaining way. When the navigation ends (or none runs) the map layer comes back.
 */
public class NaviLayer extends BaseLayer implements MVWListener {
    private static final Pattern exitPattern = Pattern.compile("((停止)|(退出)|(取消)|(关闭)|(结束))(导航)?");

    private AMapNaviView naviView;
    private TextView infoView;
    private TextView exitView;
    private boolean resumed;

    private final NavigationDataCallback dataCallback = new NavigationDataCallback() {
        @Override
        public AMap getVisibleNaviPageAMap() {
            return resumed && naviView != null ? naviView.getMap() : null;
        }

        @Override
        public void onNaviInfoUpdate(NavigationPathData pathData, AMapNaviLocation location, NavigationInfo info) {
            showInfo(info);
        }

        @Override
        public void noNavigation() {
            backToMap();
        }

        @Override
        public void onNavigationFinish(AgainNavigationData againNaviData) {
            backToMap();
        }
    };

    @Override
    public String TAG() {
        return "NaviLayer";
    }

    @Override
    public int containerId() {
        if (!(getContext() instanceof Activity)) {
            return R.id.mirror_map_container;
        }
        return super.containerId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_navi;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        naviView = root.findViewById(R.id.navi_view);
        naviView.onCreate(null);
        infoView = root.findViewById(R.id.tv_navi_info);
        exitView = root.findViewById(R.id.tv_navi_exit);
        exitView.setOnClickListener(v -> stopNavigation());
        NaviDataManager.get().registerDataCallback(dataCallback);
    }

    private void showInfo(NavigationInfo info) {
        if (infoView == null || info == null) {
            return;
        }
        String road = info.getNextRoadName() == null ? "" : info.getNextRoadName();
        String step = info.getCurStepRetainDistance() < 0 ? ""
                : MapUtil.getNaviFormatDistance(getContext(), info.getCurStepRetainDistance());
        String remain = info.getRetainAllDistance() < 0 ? ""
                : getContext().getString(R.string.map_remain_info,
                MapUtil.getNaviFormatDistance(getContext(), info.getRetainAllDistance()),
                MapUtil.getPhoneNaviFormatTime(getContext(), Math.max(info.getRetainAllTime(), 0)));
        infoView.setText(step + " " + road + "\n" + remain);
    }

    private void stopNavigation() {
        NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
    }

    private void backToMap() {
        if (LayerManager.get().getTop() == this) {
            LayerManager.get().replaceAll(new AMapLayer());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        naviView.onResume();
        NaviDataManager.get().refreshNavigationData();
    }

    @Override
    public void onPause() {
        resumed = false;
        naviView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        NaviDataManager.get().unRegisterDataCallback(dataCallback);
        naviView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (infoView != null) {
            infoView.setTextColor(theme.color(R.color.c_t1));
        }
    }

    @Override
    public List<String> getMvwWords() {
        return Arrays.asList("退出导航", "结束导航", "停止导航");
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        if (exitPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::stopNavigation);
            return true;
        }
        return false;
    }
}
