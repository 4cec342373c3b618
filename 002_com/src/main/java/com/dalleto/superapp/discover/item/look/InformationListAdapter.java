/*
 * Binds one Information post into a discover-list row. It uses the same avatar, follow button,
 * title, summary, topic tag, time, comment and like rendering as the focus list, but makes no
 * analytics calls. The video player is sized first, then each field is set. Media type "1" shows
 * the picture container and passes the cover image value to the inherited setGirdPictures; other
 * types show the player through setVideoPlayer.
 */
package com.dalleto.superapp.discover.item.look;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemInformationBinding;
import com.dalleto.superapp.discover.item.adapter.BaseM116DiscoverAdapter;

/**
 * 发现列表
 */
public class InformationListAdapter extends BaseM116DiscoverAdapter<Information> {

    public InformationListAdapter(int type) {
        super(type);
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemInformationBinding> holder, int position, Information item) {
        // A null item leaves the reused holder untouched.
        if (item == null) return;
        DiscoverItemInformationBinding binding = holder.binding;

        ViewGroup.LayoutParams layoutParams2 = binding.videoplayer.getLayoutParams();
        // The player is square at screen width − 40 dp; e.g. 1080 px with 40 dp as 120 px gives
        // 960 px.
        layoutParams2.height = layoutParams2.width = (CommonUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 40));
        binding.videoplayer.setLayoutParams(layoutParams2);
        //头像
        if (item.getUser() == null) {
            // With no user, the row falls back to the logo, a fixed owner label and an empty
            // signature; with a user, the head image falls back to the logo only on load error.
            Glide.with(binding.getRoot()).load(R.drawable.icon_logo).into(binding.ivUserHead);
            binding.tvUserName.setText("瑞风车主");
            binding.tvUserPersonalSignature.setText("");
        } else {
            Glide.with(binding.getRoot()).load(item.getUser().getHeadUrl()).error(R.drawable.icon_logo)
                    .into(binding.ivUserHead);
            binding.tvUserName.setText(item.getUser().getNick_name());
            binding.tvUserPersonalSignature.setText(item.getUser().getPersonalSignature());
        }
        if (item.getCreateBy().equals(Config.getNo())) {
            binding.btnFollow.setVisibility(View.GONE);
        } else {
            binding.btnFollow.setVisibility(View.VISIBLE);
        }
        //关注
        if (TextUtils.isEmpty(item.getUserFocusStatus())) {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.parseColor("#353D55"));
        } else if (TextUtils.equals(item.getUserFocusStatus(), "1")) {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.parseColor("#353D55"));
        } else if (TextUtils.equals(item.getUserFocusStatus(), "2")) {
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("已关注");
            binding.btnFollow.setTextColor(Color.parseColor("#B9BEC0"));
        } else if (TextUtils.equals(item.getUserFocusStatus(), "3")) {
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("相互关注");
            binding.btnFollow.setTextColor(Color.parseColor("#B9BEC0"));
        }
        //标题
        if (TextUtils.isEmpty(item.getTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(item.getTitle());
        }
        //内容
        if (TextUtils.isEmpty(item.getResume())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(item.getResume());
        }
        //话题
        if (TextUtils.isEmpty(item.getInformationTag())||item.getInformationTag().equals("null")) {
            // The literal text "null" counts as no tag; otherwise the tag is shown after a #.
            binding.tvInformation.setVisibility(View.GONE);
        } else {
            binding.tvInformation.setVisibility(View.VISIBLE);
            binding.tvInformation.setText("#" + item.getInformationTag());
        }
        //发布时间
        String time = getTimeFormatText(item.getCreateTime());
        binding.tvCreateDate.setText(time);
        //评论
        binding.tvNumComment.setText(String.valueOf(item.getUserCommentNum()));
        //点赞
        if (item.isLikeStatus()) {
            // The icon follows the like state, and the count's selected flag mirrors it below.
            binding.imgUpvote.setBackgroundResource(com.dalleto.superapp.discover.R.mipmap.like_active);
        } else {
            binding.imgUpvote.setBackgroundResource(com.dalleto.superapp.discover.R.mipmap.like);
        }
        binding.tvNumUpvote.setText(String.valueOf(item.getUserLikeNum()));
        binding.tvNumUpvote.setSelected(item.isLikeStatus());
        if (item.getMediaType().equals("1")) {
            //图文
            binding.videoplayer.setVisibility(View.GONE);
            // Unlike the focus list, the picture container is shown even when the cover image is
            // null, and the grid layout is left to setGirdPictures.
            binding.clPictures.setVisibility(View.VISIBLE);
            setGirdPictures(binding, item.getCoverImage());
        } else {
            //视频
            binding.videoplayer.setVisibility(View.VISIBLE);
            binding.clPictures.setVisibility(View.GONE);
            setVideoPlayer(binding, item.getVideo(), item.getCoverImage());
        }
    }
}
