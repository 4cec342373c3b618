/*
 * Binds one Recommend item into the shared moment item layout. It fills in the author avatar and
 * name, a relative or absolute publish date, the follow button state, an optional title, the intro
 * text, a location row, and the read, comment and like counts. It then builds the picture grid
 * through setGirdPictures, inherited from BaseDiscoverAdapter. Each bind reads every field fresh
 * from the item, so the row reflects the item's values at bind time.
 */
package com.dalleto.superapp.discover.item.look;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.discover.Recommend;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemMomentBinding;
import com.dalleto.superapp.discover.item.adapter.BaseDiscoverAdapter;

/**
 * 瞰车·灵感
 */
public class RecommendListAdapter extends BaseDiscoverAdapter<Recommend> {

    public RecommendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemMomentBinding> holder, int position, @Nullable Recommend item) {
        // A null item returns before any view is touched, so the recycled row keeps whatever the
        // previous bind wrote.
        if (item == null) {
            return;
        }
        DiscoverItemMomentBinding binding = holder.binding;

        //头像
        if (item.getUser() == null) {
            // With no user, the logo and a fixed placeholder name are shown. With a user, the logo
            // also acts as Glide's error image if the head URL fails to load.
            Glide.with(binding.getRoot()).load(R.drawable.icon_logo).into(binding.ivUserHead);
            binding.tvUserName.setText("瑞风车主");
        } else {
            Glide.with(binding.getRoot()).load(item.getUser().getHeadUrl()).error(R.drawable.icon_logo).into(binding.ivUserHead);
            binding.tvUserName.setText(item.getUser().getNickName());
        }

        //发布日期：calculateDurationDays 不为 -1 时显示xx天前，否则显示 yyyy-MM-dd
        String reviewDate = item.getCreateDate().substring(0, 10);    //yyyy-MM-dd
        // Example: if calculateDurationDays returns 3, the label reads "3天前". On -1 the
        // ten-character date prefix is shown as is.
        int days = calculateDurationDays(reviewDate);
        binding.tvCreateDate.setText((days != -1) ? days + "天前" : reviewDate);

        //是否关注
        if (TextUtils.equals(item.getFocusFlag2(), "1")) {
            // Follow state comes from focusFlag2 being exactly "1". The selected flag drives the
            // button's look, and the label switches to match.
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("已关注");
        } else {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
        }

        //标题
        if (TextUtils.isEmpty(item.getTitle())) {
            // GONE rather than INVISIBLE, so a missing title takes no space and the content moves
            // up.
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(item.getTitle());
        }
        //是否精选
        TextUtils.equals(item.getSupreme(), "1");
        //内容
        binding.tvContent.setText(item.getIntro());
        //recommendType地点
        binding.ifvLocation.setVisibility(TextUtils.equals(item.getRecommendType(), "2") ? View.VISIBLE : View.INVISIBLE);
        // Only recommendType "2" shows the location icon and text. Other types use INVISIBLE,
        // which keeps the row's space reserved.
        binding.tvLocation.setVisibility(TextUtils.equals(item.getRecommendType(), "2") ? View.VISIBLE : View.INVISIBLE);
        String city = item.getMomentCity();
        // A null or empty city falls back to the fixed "未开放" label.
        binding.tvLocation.setText(TextUtils.isEmpty(city) ? "未开放" : item.getMomentCity());
        //阅读数
        binding.tvNumView.setText(String.valueOf(item.getReadNum()));
        //评论数
        binding.tvNumComment.setText(String.valueOf(item.getCommentNum()));
        //点赞
        binding.ifvUpvote.setIconfontColor(ColorUtils.getColor(item.isLikeStatus() ? R.color.like : R.color.textPrimary));
        // isLikeStatus sets both the icon colour (like versus textPrimary) and the count's
        // selected state, so the two always agree.
        binding.tvNumUpvote.setText(String.valueOf(item.getLikeNum()));
        binding.tvNumUpvote.setSelected(item.isLikeStatus());

        //图片
        setGirdPictures(binding, item.getPictureUrl());
    }
}
