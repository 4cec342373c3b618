/*
 * Handles taps on a follow button by choosing onNegative or onPositive from the view's current
 * selected state. Unlike FollowListener, it leaves the view's text and selection untouched, so the
 * callback's owner must update them. The network check comes before the login check, so an offline
 * user sees a toast and no login prompt.
 */
package com.dalleto.superapp.discover.item.listener;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;

public class M116FollowListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {

    private final Activity activity;
    private final OperationCallback<T> operation;

    public M116FollowListener(Activity activity, OperationCallback<T> operation) {
        this.activity = activity;
        this.operation = operation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {

        if (!Util.isNetworkConnected()) {
            ToastUtils.showShort("似乎已断开与互联网的连接。");
            return;
        }
        // 关注需要登录
        if (!CommonUseCase.isLogin()) {
            LoginUtil.jLoginEv(activity);
            return;
        }

        T item = adapter.getItem(position);
        if (null == item) {
            LogUtil.e("FollowListener", "follow#item == null");
            return;
        }

        // A selected view counts as already followed, so tapping it asks for an unfollow.
        if (view.isSelected()) {
            operation.onNegative(item, position);
        } else {
            operation.onPositive(item, position);
        }

        // 防止重复点击
        view.setEnabled(false);
    }
}
