/*
 * Binds a list of avatar image URLs, one per row, into ivHead with Glide, showing the app logo
 * when a load fails. EventListAdapter creates one of these for each event row and fills it with at
 * most five URLs.
 */
package com.dalleto.superapp.discover.item.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemJoinerBinding;

public class EventJoinerAdapter extends BaseQuickAdapter<String, BaseVH<DiscoverItemJoinerBinding>> {

    @Override
    protected BaseVH<DiscoverItemJoinerBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new BaseVH<>(DiscoverItemJoinerBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemJoinerBinding> holder, int position, String imgUrl) {
        DiscoverItemJoinerBinding binding = holder.binding;

        Glide.with(binding.getRoot())
                .load(imgUrl)
                .error(R.drawable.icon_logo)
                .into(binding.ivHead);
    }
}
