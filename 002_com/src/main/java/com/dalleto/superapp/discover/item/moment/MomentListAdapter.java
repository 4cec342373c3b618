/*
 * Binds one Moment into the shared moment item layout, the same way RecommendListAdapter binds a
 * Recommend. It differs in reading focusStatus, momentMessage and momentImg, and it has no
 * location row. Every view is rewritten from the item on each bind, so changes MomentFragment
 * makes to a Moment show up on the next rebind.
 */
package com.dalleto.superapp.discover.item.moment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.discover.Moment;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemMomentBinding;
import com.dalleto.superapp.discover.item.adapter.BaseDiscoverAdapter;

/**
 * 此刻列表
 */
public class MomentListAdapter extends BaseDiscoverAdapter<Moment> {

    public MomentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemMomentBinding> holder, int position, @Nullable Moment item) {
        // Null items are logged and skipped, leaving the row's previous content in place.
        if (item == null) {
            LogUtil.e(TAG, "onBindViewHolder#moment is null!");
            return;
        }
        DiscoverItemMomentBinding binding = holder.binding;

        //头像
        Glide.with(binding.getRoot()).load(item.getUser() == null ? R.drawable.icon_logo : item.getUser().getHeadUrl()).error(R.drawable.icon_logo).into(binding.ivUserHead);

        //姓名
        binding.tvUserName.setText(item.getUser() == null ? "瑞风车主" : item.getUser().getNickName());

        //发布日期：calculateDurationDays 不为 -1 时显示xx天前，否则显示 yyyy-MM-dd
        String reviewDate = item.getCreateDate().substring(0, 10);    //yyyy-MM-dd
        // Example: a return of 5 gives "5天前". A return of -1 falls back to the first ten
        // characters of createDate, so createDate is expected to start with a full yyyy-MM-dd
        // date.
        int days = calculateDurationDays(reviewDate);
        binding.tvCreateDate.setText((days != -1) ? days + "天前" : reviewDate);

        //是否关注
        if (item.getFocusStatus() == 1) {
            // focusStatus is an int here, and only 1 counts as followed. MomentFragment writes it
            // back after a follow result, so recycled rows keep the updated state.
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("已关注");
        } else {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
        }

        //标题
        if (TextUtils.isEmpty(item.getTitle())) {
            // GONE removes the title's space entirely when it is null or empty.
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(item.getTitle());
        }

        //是否精选
        TextUtils.equals(item.getSupreme(), "1");

        //内容
        binding.tvContent.setText(item.getMomentMessage());

        //阅读数
        binding.tvNumView.setText(String.valueOf(item.getReadNum()));
        //评论数
        binding.tvNumComment.setText(String.valueOf(item.getCommentNum()));
        //点赞
        binding.ifvUpvote.setIconfontColor(ColorUtils.getColor(item.isLikeStatus() ? R.color.like : R.color.textPrimary));
        // Like state drives both the icon colour and the count's selected state.
        binding.tvNumUpvote.setText(String.valueOf(item.getLikeNum()));
        binding.tvNumUpvote.setSelected(item.isLikeStatus());

        //图片
        setGirdPictures(binding, item.getMomentImg());
    }
}
