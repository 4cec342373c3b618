package com.example.server.item.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.server.databinding.ServerNewsAdapterBinding;

/**
 * One message: title, content, time, and a dot that is filled while unread.
 */
public class PointsAdapter extends BaseQuickAdapter<NewsRedDotMessageItem, BaseVH<ServerNewsAdapterBinding>> {

    @Override
    protected BaseVH<ServerNewsAdapterBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseVH<>(ServerNewsAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(BaseVH<ServerNewsAdapterBinding> holder, int position, NewsRedDotMessageItem item) {
        if (item == null) {
            return;
        }
        holder.binding.newsTitle.setText(item.getTitle());
        holder.binding.newsContent.setText(item.getMessageContent());
        holder.binding.newsTime.setText(item.getCreateTime());
        holder.binding.newsCircle.setVisibility(item.getIsRead() ? View.GONE : View.VISIBLE);
        holder.binding.newsCircleRead.setVisibility(item.getIsRead() ? View.VISIBLE : View.GONE);
    }
}
