/*
 * Binds received-comment items into list rows: avatar, nickname, related type name, cover image,
 * title, comment text and publish time. Every text field is set to an empty string when its value
 * is missing, and the cover image is cleared when there is none. Because rows are recycled, no row
 * shows another item's values. The title color reflects the read state.
 */
package com.example.server.item.news;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.server.databinding.ServerCommentsItemBinding;

public class CommentsAdapter extends BaseQuickAdapter<NewsRedDotMessageItem, BaseVH<ServerCommentsItemBinding>> {

    @Override
    protected BaseVH<ServerCommentsItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseVH<>(ServerCommentsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(BaseVH<ServerCommentsItemBinding> holder, int position, NewsRedDotMessageItem item) {
        // Items without a commentVo or a dynamic return before any view is touched.
        if (item == null
                || item.getCommentVo() == null
                || item.getCommentVo().getDynamic() == null) {
            return;
        }
        setIsReadStatus(item.getIsRead(), holder.binding.questionTitleTv);
        Glide.with(holder.binding.getRoot())
                .load(
                        TextUtils.isEmpty(item.getCommentVo().getUserAvatar())
                                ? R.mipmap.default_head_img
                                : item.getCommentVo().getUserAvatar()
                )
                .error(R.mipmap.default_head_img)
                .into(holder.binding.commentPortraitIv);
        if (!TextUtils.isEmpty(item.getCommentVo().getUserName())) {
            holder.binding.nickNameTv.setText(item.getCommentVo().getUserName());
        } else {
            holder.binding.nickNameTv.setText("");
        }
        String type = item.getCommentVo().getRelatedTypeName();
        if (!TextUtils.isEmpty(type)) {
            holder.binding.replyTypeTv.setText(type);
        } else {
            holder.binding.replyTypeTv.setText("");
        }
        if (!TextUtils.isEmpty(item.getCommentVo().getDynamic().getCoverImage())) {
            Glide.with(holder.binding.getRoot())
                    .load(item.getCommentVo().getDynamic().getCoverImage())
                    .into(holder.binding.coverPhotoIv);
        } else {
            // clear cancels any pending load into this view and empties it, so a recycled row does
            // not show an earlier item's cover.
            Glide.with(holder.binding.getRoot()).clear(holder.binding.coverPhotoIv);
        }
        if (!TextUtils.isEmpty(item.getCommentVo().getDynamic().getTitle())) {
            holder.binding.questionTitleTv.setText(item.getCommentVo().getDynamic().getTitle());
        } else {
            holder.binding.questionTitleTv.setText("");
        }
        if (!TextUtils.isEmpty(item.getCommentVo().getCommentContent())) {
            holder.binding.replyContentTv.setText(item.getCommentVo().getCommentContent());
        } else {
            holder.binding.replyContentTv.setText("");
        }
        if (!TextUtils.isEmpty(item.getCommentVo().getPublishTime())) {
            holder.binding.replyDateTv.setText(item.getCommentVo().getPublishTime());
        } else {
            holder.binding.replyDateTv.setText("");
        }

    }

    /**
     * Read items and unread items get two different fixed title colors.
     */
    private void setIsReadStatus(boolean isRead, TextView textView) {
        textView.setTextColor(isRead ? Color.parseColor("#353D55") : Color.parseColor("#52779E"));
    }
}
