/*
 * Handles taps on a list row's follow button. After checking login and that the row's item exists,
 * it flips the button between selected and unselected and changes its label at once. It then
 * reports the new state through OperationCallback, and the button stays disabled afterwards
 * because nothing here turns it back on.
 */
package com.dalleto.superapp.discover.item.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;

public class FollowListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {

    private final Activity activity;
    private final OperationCallback<T> operation;

    public FollowListener(Activity activity, OperationCallback<T> operation) {
        this.activity = activity;
        this.operation = operation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        // 关注需要登录
        if (!CommonUseCase.isLogin()) {
            CommonUseCase.showHintLoginDialog(activity);
            return;
        }

        T item = adapter.getItem(position);
        if (null == item) {
            LogUtil.e("FollowListener", "follow#item == null");
            return;
        }

        // The clicked view must be a Button, or this cast throws ClassCastException.
        Button tvFollow = (Button) view;
        if (tvFollow.isSelected()) {
            tvFollow.setSelected(false);
            tvFollow.setText("关注");
            operation.onNegative(item, position);
        } else {
            tvFollow.setSelected(true);
            tvFollow.setText("已关注");
            operation.onPositive(item, position);
        }

        // 防止重复点击
        view.setEnabled(false);
    }
}
