/*
 * Decides like or unlike from the selected state of the tv_num_upvote child and forwards the item
 * to OperationCallback. It changes no view content itself, so display updates are left to the
 * callback's owner. Login is required, and an item must exist at the tapped position.
 */
package com.dalleto.superapp.discover.item.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;

public class M116LikeListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {

    private final Activity activity;
    private final OperationCallback<T> operation;

    public M116LikeListener(Activity activity, OperationCallback<T> operation) {
        this.activity = activity;
        this.operation = operation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        // 点赞需要登录
        if (!CommonUseCase.isLogin()) {
            LoginUtil.jLoginEv(activity);
            return;
        }

        T item = adapter.getItem(position);
        if (null == item) {
            LogUtil.e("LikeListener", "like#item == null");
            return;
        }

        IconFontView ivLike = view.findViewById(R.id.ifv_upvote);
        TextView tvLikeCount = view.findViewById(R.id.tv_num_upvote);
        Integer.parseInt(tvLikeCount.getText().toString());
        if (tvLikeCount.isSelected()) {
            operation.onNegative(item, position);
        } else {
            operation.onPositive(item, position);
        }

        // 防止重复点击
        view.setEnabled(false);
        // The icon and count are disabled alongside the container, and nothing here turns any of
        // them back on.
        ivLike.setEnabled(false);
        tvLikeCount.setEnabled(false);
    }
}
