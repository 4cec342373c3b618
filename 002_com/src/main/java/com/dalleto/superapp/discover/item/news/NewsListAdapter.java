/*
 * Binds one News item into a moment-style row: avatar, nickname, age of the post, follow button,
 * optional title, intro, view, comment and like counts, and a picture grid. The day calculation
 * and the picture grid come from BaseDiscoverAdapter.
 */
package com.dalleto.superapp.discover.item.news;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.discover.News;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemMomentBinding;
import com.dalleto.superapp.discover.item.adapter.BaseDiscoverAdapter;

public class NewsListAdapter extends BaseDiscoverAdapter<News> {

    public NewsListAdapter(int multiViewType) {
        super(multiViewType);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseVH<DiscoverItemMomentBinding> holder, int position,
                                    News news) {
        // A null item leaves the recycled row's previous content in place.
        if (news == null) {
            LogUtil.e(TAG, "onBindViewHolder#moment is null!");
            return;
        }
        DiscoverItemMomentBinding binding = holder.binding;
        // 加载用户头像
        Glide.with(binding.getRoot()).load(news.getUser().getHeadUrl()).error(R.drawable.icon_logo)
                .into(binding.ivUserHead);
        // 设置用户昵称
        binding.tvUserName.setText(news.getUser().getNickName());

        // Takes the first ten characters of getCreateDate2. The value must be non-null and at
        // least ten characters long, or substring throws; getUser must also be non-null for the
        // avatar and name.
        String yyyyMmDd = news.getCreateDate2().substring(0, 10);
        int durationDays = calculateDurationDays(yyyyMmDd);
        // -1 from calculateDurationDays means the date is shown as is; any other value is shown as
        // a day count, for example 3 gives "3天前".
        if (durationDays != -1) {
            binding.tvCreateDate.setText(durationDays + "天前");
        } else binding.tvCreateDate.setText(yyyyMmDd);

        // Only focusStatus 1 counts as followed; every other value shows the unfollowed state. The
        // selected flag is what the follow-result handling later reads back.
        if (news.getFocusStatus() == 1) {
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("已关注");
        } else {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
        }
        if (TextUtils.isEmpty(news.getManageTitle())) {
            // GONE removes the title's space, so the intro moves up when there is no title.
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(news.getManageTitle());
        }
        binding.tvContent.setText(news.getIntro());
        // 不显示位置
        binding.ifvLocation.setVisibility(View.INVISIBLE);
        binding.tvLocation.setVisibility(View.INVISIBLE);
        // 浏览
        binding.tvNumView.setText(String.valueOf(news.getReadNum()));
        // 评论
        binding.tvNumComment.setText(String.valueOf(news.getCommentNum()));
        // 点赞
        binding.ifvUpvote.setIconfontColor(ColorUtils.getColor(news.isLikeStatus() ? R.color.like : R.color.textPrimary));
        binding.tvNumUpvote.setText(String.valueOf(news.getLikeNum()));
        binding.tvNumUpvote.setSelected(news.isLikeStatus());

        // 图片九宫格
        setGirdPictures(binding, news.getImgUrl());
    }
}
