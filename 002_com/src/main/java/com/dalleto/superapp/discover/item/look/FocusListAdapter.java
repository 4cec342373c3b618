/*
 * Binds one Information post into a focus-list row. The row shows the author, a follow button
 * styled by focus status, the title, summary, topic tag, time, comment and like counts, and then
 * either a picture grid or a video player. The context, time text and video setup come from
 * helpers inherited from BaseM116FocusAdapter. Before each group of analytics calls, the shared
 * map is cleared and refilled with the post id, title and focus click position. It is then passed
 * to CDPDottingUtil.reportCustomizedProperty together with a view and an event id and name.
 */
package com.dalleto.superapp.discover.item.look;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemFocusBinding;
import com.dalleto.superapp.discover.item.adapter.BaseM116FocusAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 发现列表
 */
public class FocusListAdapter extends BaseM116FocusAdapter<Information> {
    /**
     * One scratch map is reused for every analytics call in every bind, so each group of calls
     * first clears it and puts the entries back.
     */
    private final Map<String, Object> map = new HashMap<>();

    public FocusListAdapter(int type) {
        super(type);
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemFocusBinding> holder, int position, Information item) {
        // A null item returns before any view is touched, so the reused holder keeps whatever the
        // previous row set.
        if (item == null) return;
        DiscoverItemFocusBinding binding = holder.binding;
        //基础信息
        map.clear();
        map.put(CdpConstant.POST_ID, item.getId());
        map.put(CdpConstant.POST_NAME, item.getTitle());
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_FOCUS);
        // Row-wide click event: layout_3 is passed with the POST_CLICK id and name and the three
        // post entries.
        CDPDottingUtil.reportCustomizedProperty(binding.layout_3,
                CdpConstant.POST_CLICK_ID, CdpConstant.POST_CLICK_NAME,
                map);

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
        // Follow is hidden when the creator matches Config.getNo(); TextUtils.equals treats two
        // nulls as equal, so that case hides it too.
        if (TextUtils.equals(Config.getNo(), item.getCreateBy())) {
            binding.btnFollow.setVisibility(View.GONE);
        } else {
            binding.btnFollow.setVisibility(View.VISIBLE);
        }
        //关注
        map.clear();
        // The same three entries are put back because the clear above removed them.
        map.put(CdpConstant.POST_ID, item.getId());
        map.put(CdpConstant.POST_NAME, item.getTitle());
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_FOCUS);
        // An empty status and "1" both show the unselected 关注 label in dark text, but only "1"
        // attaches the follow event. A status other than empty, "1", "2" or "3" changes nothing,
        // so the button keeps the previous row's state.
        if (TextUtils.isEmpty(item.getUserFocusStatus())) {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.parseColor("#353D55"));
        } else if (TextUtils.equals(item.getUserFocusStatus(), "1")) {
            binding.btnFollow.setSelected(false);
            binding.btnFollow.setText("关注");
            binding.btnFollow.setTextColor(Color.parseColor("#353D55"));
            CDPDottingUtil.reportCustomizedProperty(binding.btnFollow,
                    CdpConstant.AUTHOR_FOLLOW_ID, CdpConstant.AUTHOR_FOLLOW_NAME,
                    map);
        } else if (TextUtils.equals(item.getUserFocusStatus(), "2")) {
            // "2" (已关注) and "3" (相互关注) both render selected with grey text and carry the
            // not-follow ids.
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("已关注");
            binding.btnFollow.setTextColor(Color.parseColor("#B9BEC0"));
            CDPDottingUtil.reportCustomizedProperty(binding.btnFollow,
                    CdpConstant.AUTHOR_NOTFOLLOW_ID, CdpConstant.AUTHOR_NOTFOLLOW_NAME,
                    map);
        } else if (TextUtils.equals(item.getUserFocusStatus(), "3")) {
            binding.btnFollow.setSelected(true);
            binding.btnFollow.setText("相互关注");
            binding.btnFollow.setTextColor(Color.parseColor("#B9BEC0"));
            CDPDottingUtil.reportCustomizedProperty(binding.btnFollow,
                    CdpConstant.AUTHOR_NOTFOLLOW_ID, CdpConstant.AUTHOR_NOTFOLLOW_NAME,
                    map);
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
            // A tag equal to the literal text "null" is treated as no tag; otherwise it shows with
            // a leading #, e.g. car gives #car.
            binding.tvInformation.setVisibility(View.GONE);
        } else {
            binding.tvInformation.setVisibility(View.VISIBLE);
            binding.tvInformation.setText("#".concat(item.getInformationTag()));
        }
        //发布时间
        String time = getTimeFormatText(item.getCreateTime());
        binding.tvCreateDate.setText(time);
        //评论
        binding.tvNumComment.setText(String.valueOf(item.getUserCommentNum()));
        //点赞
        map.clear();
        map.put(CdpConstant.POST_ID, item.getId());
        map.put(CdpConstant.POST_NAME, item.getTitle());
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_FOCUS);
        // The event is the opposite of the current state: a liked post gets like_active with the
        // POST_NOTLIKE ids, and an unliked one gets like with the POST_LIKE ids.
        if (item.isLikeStatus()) {
            binding.imgUpvote.setBackgroundResource(com.dalleto.superapp.discover.R.mipmap.like_active);
            CDPDottingUtil.reportCustomizedProperty(binding.imgUpvote,
                    CdpConstant.POST_NOTLIKE_ID, CdpConstant.POST_NOTLIKE_NAME,
                    map);
        } else {
            CDPDottingUtil.reportCustomizedProperty(binding.imgUpvote,
                    CdpConstant.POST_LIKE_ID, CdpConstant.POST_LIKE_NAME,
                    map);
            binding.imgUpvote.setBackgroundResource(com.dalleto.superapp.discover.R.mipmap.like);
        }
        binding.tvNumUpvote.setText(String.valueOf(item.getUserLikeNum()));
        binding.tvNumUpvote.setSelected(item.isLikeStatus());

        //图片与视频尺寸
        ViewGroup.LayoutParams layoutParams2 = binding.clPic1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams3 = binding.clPic.getLayoutParams();
        ViewGroup.LayoutParams layoutParams4 = binding.videoplayer.getLayoutParams();
        // Grid cells are square at (screen width − 43 dp) / 2 with integer division; e.g. 1080 px
        // with 43 dp as 129 px gives 951 / 2 = 475 px. The single picture and the video are square
        // at screen width − 40 dp, which is 960 px there if 40 dp is 120 px.
        layoutParams2.height = layoutParams2.width = (CommonUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 43)) / 2;
        layoutParams3.height = layoutParams3.width = (CommonUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 40));
        layoutParams4.height = layoutParams4.width = (CommonUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 40));
        binding.clPic1.setLayoutParams(layoutParams2);
        // All four grid cells get the same LayoutParams object, so they share one size.
        binding.clPic2.setLayoutParams(layoutParams2);
        binding.clPic3.setLayoutParams(layoutParams2);
        binding.clPic4Layout.setLayoutParams(layoutParams2);
        binding.clPic.setLayoutParams(layoutParams3);
        binding.videoplayer.setLayoutParams(layoutParams4);
        //处理图片类型的内容
        if (TextUtils.equals(item.getMediaType(), "1")) {
            //图文
            binding.videoplayer.setVisibility(View.GONE);
            // Only media type "1" takes this branch. Any other value, including null since
            // TextUtils.equals is used, goes to the video branch.
            binding.clPictures.setVisibility(item.getCoverImage() == null ? View.GONE : View.VISIBLE);
            // A null cover list ends the bind here, with the picture container hidden.
            if (item.getCoverImage() == null) return;
            // Covers arrive as one comma-separated string, e.g. "a,b" splits into two entries.
            String[] images = item.getCoverImage().split(",");
            // More than three images switches to the four-cell grid, which loads only the first
            // four while the counter shows the full count; e.g. six URLs fill four cells and show
            // 6. One to three images show only the first, in the single large cell.
            if (images.length > 3) {
                binding.clPictures4.setVisibility(View.VISIBLE);
                binding.clPictures1.setVisibility(View.GONE);
                Glide.with(binding.getRoot()).load(images[0]).into(binding.clPic1);
                Glide.with(binding.getRoot()).load(images[1]).into(binding.clPic2);
                Glide.with(binding.getRoot()).load(images[2]).into(binding.clPic3);
                Glide.with(binding.getRoot()).load(images[3]).into(binding.clPic4);
                binding.clPicNumber.setText("" + images.length);
            } else {
                binding.clPictures4.setVisibility(View.GONE);
                binding.clPictures1.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot()).load(images[0]).into(binding.clPic);
            }
        } else {
            //视频
            binding.videoplayer.setVisibility(View.VISIBLE);
            binding.clPictures.setVisibility(View.GONE);
            setVideoPlayer(binding, item.getVideo(), item.getCoverImage());
        }
    }
}
