/*
 * Handles taps on a row's like area. After the login and item checks, it updates the icon colour,
 * selection and count shown in the child views ifv_upvote and tv_num_upvote. It then calls
 * onPositive or onNegative on the OperationCallback. The count text view's selected state decides
 * whether the tap likes or unlikes.
 */
package com.dalleto.superapp.discover.item.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.R;

public class LikeListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {

    private final Activity activity;
    private final OperationCallback<T> operation;

    public LikeListener(Activity activity, OperationCallback<T> operation) {
        this.activity = activity;
        this.operation = operation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        // 点赞需要登录
        if (!CommonUseCase.isLogin()) {
            CommonUseCase.showHintLoginDialog(activity);
            return;
        }

        T item = adapter.getItem(position);
        if (null == item) {
            LogUtil.e("LikeListener", "like#item == null");
            return;
        }

        IconFontView ivLike = view.findViewById(R.id.ifv_upvote);
        TextView tvLikeCount = view.findViewById(R.id.tv_num_upvote);
        // The shown count must parse as an int, or Integer.parseInt throws NumberFormatException.
        int likeCount = Integer.parseInt(tvLikeCount.getText().toString());
        if (tvLikeCount.isSelected()) {
            ivLike.setIconfontColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.textPrimary));
            tvLikeCount.setSelected(false);
            // Unliking clamps at zero: "3" becomes "2", while "0" stays "0".
            tvLikeCount.setText(String.valueOf(Math.max(likeCount - 1, 0)));
            operation.onNegative(item, position);
        } else {
            ivLike.setIconfontColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.like));
            tvLikeCount.setSelected(true);
            // Liking also clamps, so a shown count of "-2" becomes "0" rather than "-1".
            tvLikeCount.setText(String.valueOf(Math.max(likeCount + 1, 0)));
            operation.onPositive(item, position);
        }

        // 防止重复点击
        ivLike.setEnabled(false);
        // The icon, the count and the clicked container are all disabled.
        tvLikeCount.setEnabled(false);
        view.setEnabled(false);
    }
}
