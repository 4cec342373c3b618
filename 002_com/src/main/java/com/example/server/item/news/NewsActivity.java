package com.example.server.item.news;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotItem;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.server.R;
import com.dalleto.superapp.server.databinding.ServerNewsBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The message centre of the service tab: system, activity, service, comment and vehicle messages,
 * each with its unread mark and latest title; comments open the comment list, the other boxes their
 * web pages. A bar offers to turn notifications on while they are off.
 */
@Route(path = "/server/NewsActivity")
public class NewsActivity extends BaseActivity<ServerNewsBinding, NewsViewModel> {

    /** The message types of the red-dot service. */
    static final int TYPE_SYSTEM = 1;
    static final int TYPE_ACTIVITY = 2;
    static final int TYPE_SERVICE = 3;
    static final int TYPE_COMMENT = 4;
    static final int TYPE_VEHICLE = 5;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "消息中心");
        mBinding.swipeRefresh.setEnableLoadMore(false);
        mBinding.swipeRefresh.setOnRefreshListener(layout -> mModel.getRedDots());
        mBinding.xtLayout.setOnClickListener(v -> open(v, H5Constant.URL_MSG_SYSTEM));
        mBinding.hdLayout.setOnClickListener(v -> open(v, H5Constant.URL_MSG_EVENT));
        mBinding.fwLayout.setOnClickListener(v -> open(v, H5Constant.URL_MSG_PUSH));
        mBinding.carLayout.setOnClickListener(v -> open(v, H5Constant.URL_MSG_PUSH));
        mBinding.plLayout.setOnClickListener(v -> {
            RouteUtil.navigate(RoutePath.SERVER_COMMENTS_ACTIVITY);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.openNewsNotification.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.openNewsNotificationLay.setVisibility(
                NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        mModel.getRedDots();
    }

    private void open(View v, String url) {
        RouteUtil.navigateWeb(url);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void observeLiveData() {
        mModel.refreshResult.observe(this, success -> mBinding.swipeRefresh.finishRefresh(success));
        mModel.redDots.observe(this, items -> {
            for (NewsRedDotItem item : items) {
                boolean unread = item.getStatementCount() > 0;
                switch (item.getMessageType()) {
                    case TYPE_SYSTEM:
                        show(mBinding.xtjf, mBinding.systemMessage, unread, item.getMessageTitle());
                        break;
                    case TYPE_ACTIVITY:
                        show(mBinding.hdjf, mBinding.sportMessage, unread, item.getMessageTitle());
                        break;
                    case TYPE_SERVICE:
                        show(mBinding.fwjf, mBinding.serverMessage, unread, item.getMessageTitle());
                        break;
                    case TYPE_COMMENT:
                        show(mBinding.pljf, mBinding.commentMessage, unread, item.getMessageTitle());
                        break;
                    case TYPE_VEHICLE:
                        show(mBinding.clgf, mBinding.carMessage, unread, item.getMessageTitle());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private static void show(View dot, TextView latest, boolean unread, String title) {
        dot.setVisibility(unread ? View.VISIBLE : View.GONE);
        latest.setText(title == null ? "" : title);
    }
}
